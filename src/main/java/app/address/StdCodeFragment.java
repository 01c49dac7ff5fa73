/*
 * Sets up a screen with a state spinner, a city spinner and a text view, backed by in-memory
 * tables of place names and STD code strings. When the fragment's view is created, the layout is
 * inflated and an ad is requested only if the network check passes. Then twenty-eight pairs of
 * parallel arrays are built as locals, each pair holding one city-name array and one code array
 * for a region. Selection events on the state spinner go to a StateSelectionListener, which is
 * constructed with this fragment and every array pair in a fixed order. After the method returns,
 * the tables are reachable only through that listener; the fragment keeps just the view
 * references.
 */
package app.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorlelix.mobilenumberlocation.R;

/**
 * The unqualified isNetworkAvailable and loadNativeAd calls in onCreateView resolve to methods
 * inherited through BaseAdFragment. All setup happens in onCreateView, and the constructor and
 * onCreate do no work, so every field stays null until the view has been created.
 */
public class StdCodeFragment extends  BaseAdFragment{

    /**
     * Holds the inflated layout. It is assigned in onCreateView, used there for the ad call and
     * the findViewById lookups, and returned to the fragment framework as this fragment's view.
     */
    private View rootView;
    /**
     * These three view fields are package-private rather than private. Code in app.address,
     * including StateSelectionListener (which is used without an import, so it lives in this
     * package), can therefore read them through the fragment reference it is given. Each field is
     * null until onCreateView has run.
     */
    Spinner stateSpinner ;
    /**
     * This class only looks this spinner up. It sets no adapter or listener on it here, so
     * whatever it shows comes from code outside this class.
     */
    Spinner citySpinner ;
    /**
     * This view is looked up together with the spinners. Nothing in this class writes text to it.
     */
    TextView stdCodeText ;

    /**
     * Android re-creates fragments through a public no-argument constructor after configuration
     * changes or process death. This constructor must therefore stay public and take no
     * parameters.
     */
    public StdCodeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This superclass call must remain. The platform fragment lifecycle checks that an
        // overriding onCreate reaches it and throws if it does not.
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the whole screen every time the fragment's view is created, for example when the
     * fragment comes back from the back stack. The lookup arrays are locals, so they are allocated
     * again on each call and handed to a fresh listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing container supplies layout parameters for the root of fragment_stdcode. Passing
        // false for attachToRoot leaves attaching to the fragment framework. Passing true would
        // give the view a parent before the framework adds it, and adding a view that already has
        // a parent throws.
        rootView = inflater.inflate(R.layout.fragment_stdcode, container, false);
        // getActivity() supplies the context for the network check. Only the ad request depends on
        // its result; the tables, view lookups and listener below are set up whether the check
        // passes or fails.
        if(isNetworkAvailable(getActivity())) {
            // The ad call receives rootView, so it has to come after the inflate call. It also
            // receives a view group id that belongs to fragment_stdcode.
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_app_install_image, rootView);
        }
        // Each city array is paired index by index with the STD code array that follows it
        String andamanCities[] = {"Bidhgunj","Campbollbay","Car Nicobar","Chouldari","Diglipur","Ferrangannj","Garcachazma","Guptapara","Havclock","Hutbay","Kadamtala"} ;
        // For example, andamanCities[3] "Chouldari" lines up with andamanCodes[3] "03192". Several
        // towns share the string "031928", so a code is not a unique key; only the position in the
        // city array identifies an entry.
        String andamanCodes[] = {"031928","031926","03193","03192","031927","031928","031928","031928","031928","031928","031927"} ;
        String andhraCities[] = {"Adilabad","Alampur","Alur","Amalapuram","Anantapur","Araku","Asifabad","Badvel","Banswada","Bhadrachalam","Chirala","Chittoor","Chodavaram","Cuddapah","Devarakonda","Dharmavaram","Dichpalli","Gadwal","Guntur","Hyderabad","Kadiri","Kakinada","Karimnagar","Khammam","Khanapur","Kodangal","Kollapur","Kovvur","Kurnool","Mandapeta","Nalgonda","Nagarkurnool","Nizamabad","Rajahmundri","Rajampeta","Ramachandrapuram","Siddipet","Srikakulam","Srisailam","Suryapet","Tirupathi","Udaygiri","Venkatgiri","Vijayawada","Visakhapatna","Warangal"} ;
        // Codes are kept as strings rather than numbers. Hyderabad sits at index 19 of
        // andhraCities and pairs with "040" here; stored as an int it would become 40 and lose its
        // leading zero. Strings also carry codes of different lengths, such as "040" and "08732",
        // without padding rules.
        String andhraCodes[] = {"08732","08502","08523","08856","08554","08936","08733","08569","08466","08743","08594","08572","08934","08562","08691","08559","08461","08546","0863","040","08494","0884","0878","08742","08730","08505","08501","08622","08518","08855","08682","08540","08462","0883","08565","08857","08457","08942","08524","08684","0877","08620","08625","0866","0891","0870"} ;
        String arunachalCities[] = {"Along","Anini","Bameng","Basar","Changlang","Chowkhem","Daporizo","Dirang","Hayuliang","Huri","Jairampur","Kalaktung","Khonsa","Kolaring","Mariyang","Mechuka","Miao","Nefra","Pakkekesang","Pangin","Passighat","Roing-i","Roing-ii","Roing-iii","Sagalee","Seppa","Tali","Taliha","Tawang","Tezu","Tuting","Yiang-kiag"} ;
        String arunachalCodes[] = {"03783","03801","03785","03795","03808","03806","03792","03780","03805","03789","03800","03782","03786","03788","03798","03793","03807","03784","03778","03797","0368","03803","03802","03779","03809","03787","03790","03791","03794","03804","03799","03777"} ;
        String assamCities[] = {"Abhayapuri","Baithalangshu","Barama","Bihupuria","Bijni","Bilasipara","Bokajan","Bokakhat","Boko","Dhakuakhana","Dhemaji","Dhubri","Dibrugarh","Digboi","Diphu","Goalpara","Gohpur","Golaghat","Guwahati","Hailakandi","Hajo","Halflong","Hojai","Howraghat","Jorhat","Karimganj","Kokarajhar","Maibong","Majuli","Mangaldoi","Mariani","Moranhat","Morigaon","Nagaon","Nalbari","North Lakhimpur","Rangapara","Sadiya","Sibsagar","Silchar","Tarabarihat","Tezpur","Tinsukia","Udalgiri","Udarbondh"} ;
        // For example, Guwahati at index 18 of assamCities pairs with "0361" at index 18 of this
        // array. The pairing depends only on position, so the two arrays must be read together.
        String assamCodes[] = {"03669","03677","03623","03759","03668","03667","03675","03776","03621","03758","03753","03662","0373","03751","03671","03663","03715","03774","0361","03844","03664","03673","03674","03676","0376","03843","03661","03670","03775","03713","03771","03754","03678","03672","03624","03752","03714","03756","03772","03842","03665","03712","0374","03711","03841"} ;
        String biharCities[] = {"Adhaura","Akbarnagar","Akhagaon","Akorhigola","Amarpur","Andar","Areraj","Arrah","Arraria","Arwal","Asarganj","Asthawan","Athmalgola","Aurai","Aurangabad(br)","Ayerkotha","Azamnagar","Bachaha","Bagaha","Bahadurganj","Baijnathpur","Bairgaina","Baisi","Baktrarpur","Baluahot","Balwa","Bangawan","Baniapur","Banka","Banmankhi","Banmanki","Barachakia","Barahi","Baraipatti","Barauli","Barauni","Barganj","Barh","Barhaiya","Barharia","Bariyarpur","Barosi","Barsoni","Barun","Baryare","Basantpur","Baunsia","Begusarai","Behia","Bela","Benipatti","Benipur","Bettiah","Bhabhua","Bhagalpur","Bhagwanpur","Bhapatia","Bhawanipur","Bheldi","Bidupur","Biharsharif","Bihat","Bikram","Bikramganj","Bind","Bisfi","Bishanpur","Bishunpur","Bitho","Borsoi","Buxar","Chanpatia","Chapra","Colgong","Darbhanga","Daudnagar","Dhaka","Durgawati","Forbesganj","Gaya","Ghoghardiha","Ghoshi","Gidhaur","Gopalganj","Hajipur","Hazipur","Hilsa","Islampur","Jahanabad","Jainagar","Jamalpur","Jamui","Jhajha","Jhanjharpur","Jogbani","Kaimur","Kanti","Kasba","Katihar","Khagaria","Khusrupur","Kishanganj","Lakhisarai","Lalganj","Makhdumpur","Maner","Manihari","Masaurhi","Mirganj","Motihari","Motipur","Munger","Murliganj","Muzaffarpur","Murliganj","Muzaffarpur","Nabinagar","Narkatiaganj","Nawada","Nirmali","Patna","Purnia","Rafiganj","Raghunathpur","Rajgir","Saharsa","Samastipur","Saran","Sasara","Sheikhpura","Sheohar","Sherghati","Silao","Sitamarhi","Siwan","Sonepur","Sugauli","Sultanganj","Supaul","Tekari","Thakurganj","Triveniganj","Udakishanganj","Wazirganj"} ;
        // The Bihar pair is the longest in this method. Inserting or removing an element in only
        // one of the two arrays shifts every later pairing by one place, so an edit has to touch
        // both arrays at the same index.
        String biharCodes[] = {"06180","0641","06182","06184","0641","06154","06258","06182","06453","06114","06342","06112","06132","0621","06186","06184","06452","0621","06251","06456","06478","06226","06454","06132","06478","06456","06478","06152","06424","06467","06457","06257","06543","06156","06156","06279","06344","06132","06346","06154","06344","06451","06454","06184","061887","06154","06424","06243","06181","0631","06271","06242","06254","06189","0641","0622485","06478","06454","06152","06229","06112","061352","06135","06185","06112","06276","06456","06342","0631","06452","06183","06254","06152","0612","06272","06328","06250","06187","06455","0631","06273","05461","06345","07695","06224","08736","06111","01592","06114","06246","06344","06345","06349","06273","06465","0612","06758","06182","06452","06244","0612","06466","06346","05341","0604","06135","06442","0612","0615682","06252","06223","06344","06476","0621","06476","0621","06332","06253","06324","02691","0612","06454","03627","06724","06119","06478","06274","07321","06184","06341","06222","06326","06112","06226","06154","06224","06252","06423","06473","0631","06459","06477","06479","06322"} ;
        String chhattisgarhCities[] = {"Akaltara","Ambikapur","Arang","Baikunthpur","Baloda","Bhatapara","Bhatgaon","Bilaspur","Birgaon","Champa","Dantewada","Dhamtari","Dongargaon","Durg","Geedam","Gharghoda","Jagdalpur","Janjgir","Jashpurnagar","Kanker","Katghora","Kawardha","Khairagarh","Kharod","Kharsia","kirandul","Kondagaon","Korba","Kurud","Mahasamund","Manendragarh","Mungeli","Patan","Pendra","Raigarh","Raipur","Rajnandgaon","Ratanpur","Sakti","Saraipali","Sarangarh","Simga","Surajpur","Takhatpur","Takhatpur","Toynar","Udaipur","Uproda","Wadrainagar"} ;
        String chhattisgarhCodes[] = {"07817","07774","07720","07836","07727","07726","01264","01628","07423","07817","07856","07722","07745","0788","07856","07767","07782","07817","07763","07868","07815","07741","07560","06456","077627","07857","07786","07780","07705","07723","07771","07755","02162","07751","07762","0771","07744","07753","07757","07725","07768","077267","07775","07755","07761","07852","07833","07810","07772"} ;
        String goaCities[] = {"Aquem","Canacona","Colvale","Margao","Pale","Panaji","Pernem","Ponda","Queula","Saligao","Siolim","Valpoi"} ;
        String goaCodes[] = {"0832","08346","0832","08342","0834","0832","0832","08343","0834","0832","0832","0834"} ;
        String delhiCities[] = {"Delhi"} ;
        // Delhi is a one-element pair: index 0 "Delhi" maps to index 0 "011". It still goes to the
        // listener as arrays, so every region has the same shape regardless of how many cities it
        // lists.
        String delhiCodes[] = {"011"} ;
        String gujaratCities[] = {"Ahmedabad","Surat","Vadodara","Rajkot","Bhavnagar","Jamnagar","Gandhinagar","Nadiad","Surendranagar","Junagadh","Veraval","Bharuch","Anand","Porbandar","Godhra","Navsari","Botad"} ;
        // For example, Surat at index 1 of gujaratCities pairs with "0261" at index 1 here, and
        // Ahmedabad at index 0 pairs with "079".
        String gujaratCodes[] = {"079","0261","0265","0281","0278","0288","02712","0268","02752","0285","02876","02642","02692","0286","02672","02637","02849"} ;
        String haryanaCities[] = {"Ambala","Bhiwani","Faridabad","Fatehabad","Gurgaon","Hisar","Jhinger","Jind","Kaithal","Karnal","Kurukshetra","Narnaul","Palwal","Panchkula","Panipat","Rewari","Rohtak","Sirsa","Sonipat","Yamuna Nagar"} ;
        // Panchkula at index 13 maps to "0172". Chandigarh in the Punjab arrays maps to the same
        // string, so one code can appear under more than one state and cannot be traced back to a
        // single region.
        String haryanaCodes[] = {"0171","01664","0129","01735","01246","01662","01250","01681","01746","0184","01744","01282","01275","0172","0180","01274","01262","01666","0130","01732"} ;
        // These names are in capitals, while most other regions use mixed case. Nothing in this
        // method changes case or trims spaces, so every name reaches the listener exactly as
        // written.
        String himachalCities[] = {"AMB","ARKI","BANJAR","BHARMOUR","BILASPUR","CHAMBA","CHURAH","DEHRA GOPIPUR","HAMIRPUR","JOGINDERNAGAR","KALPA","KANGRA","KULLU","LAHUL","MANDI","NAHAN","NALAGARH","NIRMAND","NURPUR","PALAMPUR","PANGI","PAONTA","POOH","RAJGARH","RAMPUR BUSHAHAR","ROHRU","SHIMLA","SOLAN","SPITI","SUNDERNAGAR","THEOG","UDAIPUR","UNA"} ;
        String himachalCodes[] = {"01976","01796","01903","01895","01978","01899","01896","01970","01972","01908","01786","01892","01902","01900","01905","01702","01795","01904","01893","01894","01897","01704","01785","01799","01782","01781","0177","01792","01906","01907","01783","01909","01975"} ;
        String jammuCities[] = {"Akhnoor","Anantnag","Badgam","Bandipur","Baramulla","Basholi","Bedarwah","Doda","Gulmarg","Jammu","Kalakot","Kargil","Karnah","Kathua","Kishtwar","Kulgam","Kupwara","Leh"} ;
        String jammuCodes[] = {"01924","01932","01951","01957","01952","01921","01997","01996","01953","0191","01964","01985","01958","01922","01995","01931","01955","01982"} ;
        String jharkhandCities[] = {"BAGODAR","BAHARAGORA","BALUMATH","BARHI","BARKAGAON","BARWADIH","BASIA","BERMO","BHANDARIA","BHAWANATHPUR","BISHRAMPUR","BOKARO","BOLWA","BUNDU","CHAIBASA","CHAINPUR","CHAINPUR","CHAKARDHARPUR","CHANDIL","CHATRA","CHAVPARAN","DALTONGANJ","DEOGHAR","DHANBAD","DUMKA","DUMRI","GARHWA","GARU","GHAGHRA","GHATSILA","GIRIDIH","GODDA","GOMIA","GOVINDPUR","GUMLA","HAZARIBAGH","HUNTERGANJ","ICHAK","ITKI","JAGARNATHPUR","JAMSHEDPUR","JAMTARA","JAPLA","JHARMUNDI","JHINKPANI","JHUMARITALAIYA","KATHIKUND","KHARSAWA","KHUNTI","KOLEBIRA","LATEHAR","LOHARDAGA","MADHUPUR","MAHAGAMA","MAHESHPUR RAJ","MANDAR","MANDU","MANOHARPUR","MURI","NAGARUTATRI","NALA","NOAMUNDI","PAKUR","PALKOT","PATAN","RAJDHANWAR","RAJMAHAL","RAMGARH","RANCHI","SAHIBGANJ","SARAIKELA","SIMARIA","SIMDEGA","TISRI","TORPA"} ;
        String jharkhandCodes[] = {"06557","06594","06568","06543","06551","06567","06533","06549","06581","06563","06584","06542","06539","06530","06582","06535","06586","06587","06591","06541","06547","06562","06432","0326","06434","06558","06561","06569","06523","06585","06532","06422","06544","06540","06524","06546","06550","06548","06529","06588","0657","06433","06566","06431","06589","06534","06427","06583","06528","06527","06565","06526","06438","06437","06423","06531","06545","06593","06522","06564","06428","06596","06435","06536","06560","06554","06426","06553","0651","06436","06597","06559","06525","06556","06538"} ;
        String karnatakaCities[] = {"Bagalkot","Bangalore","Bijapur","Bidar","Belgum","Bellary","Chamarajnagar","Chikkamagaluru","Chitradurga","Davanagere","Dharwad","Dakshina Kannada","Gadag","Hassan","Haveri Distric","Kodagu","Kolar","Koppal","Mandya","Mysore","Raichur","Shimoga","Tumkur","Udupi","Uttara Kannda","Ramanagara","Yadgir"} ;
        String karnatakaCodes[] = {"08354","080","08352","08482","0831","08392","08226","08262","08194","08192","0836","08255","08372","08172","8375","8272","8152","8539","8232","0821","08532","08182","0816","0820","838","8395","8473"} ;
        String keralaCities[] = {"Adimaly","Adoor","Agathy","Alathur","Alleppy","Amini","Androth","Attingal","Badagra","Bitra","Calicut","Cannanote","Chetlet","Ernakulam","Irinjalakuda","Kadamath","Kalpeni","Kalpetta","Kanhangad","Kanjirapally","Karungapally","Kasargode","Kavarathy","Kiltan","Koduvayur","Kottayam","Kunnamkulam","Mananthodi","Manjeri","Mannarghat","Mavelikkara","Minicoy","Munnar","Muattupuzha","Nedumandad","Nedumgandam","Nilambur","Palai","Pallakad/Palghat","Pathanamthitta","Payyanur","Peermedu","Perinthalmanna","Punalur","Quilon","Ranni","Shertallai","Shoranur","Taliparamba","Tellicherry","Thiruvananthapuram","Thodupuzha","Tirur","Tiruvalla","Trichur","Uppala","Vadakkanchery","Vaikom"} ;
        String keralaCodes[] = {"04864","04734","04894","04922","0477","04891","04893","0470","0496","04890","0495","0497","04899","0484","0480","04897","04895","04936","04997","04828","0476","04994","04896","04898","04923","0481","04885","04935","0483","04924","0479","04892","04865","0485","04728","04868","04931","04822","0491","0468","04985","04869","04933","0475","0474","04735","0478","04926","04982","0490","0471","04862","0494","0469","0487","04998","04884","04829"} ;
        String madhyaCities[] = {"Bhopal","Raisen","Rajgarh","Sehore","Vidisha","Bhind","Morena","Sheopur","Datia","Guna","Gwalior","Shivpuri","Ashok nagar","Barwani","Dhar","Khandwa","Indore","Jhabua","Khargone","Alirajpur","Balaghat","Chhindwara","Jabalpur","Katni","Mandla","Narsinghpur","Seoni","Betul","Harda","Hoshangabad","Rewa","Satna","Sidhi","Singrauli","Chhatarpur","Damoh","Panna","Sagar","Tikamgarh","Dindori","Shahdol","Umaria","Anuppur","Dewas","Mandsaur","Neemuch","Ratlam","Shajapur","Ujjain"} ;
        String madhyaCodes[] = {"0755","07482","07372","07562","07592","07543","07532","07530","07522","07542","0751","07492","07543","07290","07292","0733","0731","07392","07282","07394","07632","07162","0761","07622","07642","07792","07692","07141","07577","07574","07662","07672","07622","07805","07682","07812","07732","07582","07683","07644","07652","07653","07659","07272","07422","07423","07412","07364","0734"} ;
        String maharashtraCities[] = {"Achalpur","Ahmednagar","Ahmedpur","Akkalkot","Alibagh","Amravati","Aurangabad","Balapur","Bassein","Bhandara","Chandrapur","Chanwad","Chhikaldara","Chinchwad","Dahanu","Deogad","Deoli","Deori","Dhanora","Gangapur","Goregaon","Igatpuri","Jalgaon","Junnar","Kalyan","Khadakwasala","Khopoli","Kolhapur","Kopargaon","Koregaon","Latur","Lonavala","Mahabaleswar","Malegaon","Malwan","Mumbai","Murud","Nagpur","Nanded","Nandgaon","Nashik city","Navi Mumbai","Osmanabad","Paithan","Pali","Panhala","Patan","Pune","Ramtek","Ratnagiri","Sakarwadi","Sakoli","Sangli","Sholapur","Tumsar","Vijapur","Wardha","Yawal","Yeola","Yeotmal"} ;
        // For example, Mumbai is at index 35 of maharashtraCities and pairs with "022" at index 35
        // here. Counting positions by hand in long lists like this is error-prone, so any lookup
        // has to use the same index on both arrays.
        String maharashtraCodes[] = {"07223","0241","02381","02181","02141","0721","02432","07257","0250","07184","07172","02556","07220","0212","02528","02364","07158","07199","07138","02433","07187","02553","0257","02132","0251","0230","02192","0231","02423","02163","02382","02114","02168","02554","02365","022","02144","0712","02462","07221","0253","0215","02472","02431","02142","02328","02372","020","07114","02352","02160","07186","0233","0217","07183","02436","07152","02585","02559","07232"} ;
        String manipurCities[] = {"BISHENUPUR","CHAKPIKARONG","CHANDEL","CHURCHANDPUR","IMPHAL","JIRIBAM","MAO","SADARHILLS","TAMENGLONG","THINGHAT","THOUBAL","UKHRUL CENTRAL","UKHRUL SOUTH"} ;
        String manipurCodes[] = {"03879","03878","03872","03874","0385","03876","03871","03880","03877","03873","03848","03845","03870"} ;
        String mizoramCities[] = {"Aizawl","Champhai","Kolasib","Lawngtlai","Lunglei","Saiha","Serchhip","Mamit"} ;
        String mizoramCodes[] = {"389","3831","3837","3835","372","3835","3838","389"} ;
        // This group is not a single state like the other pairs, yet it is passed as its own
        // city/code pair in the listener's argument list, in the position just after Mizoram.
        String northEastCities[] = {"A Long","Aibawk","Aizwal","Akuluto","Alichan","Ambassa","Amguri","Amlarem","Ampati","Badarpur","Bagma","Bairabi","Bajendoba","Baktawang","Balat","Balijan","Bandardewa","Barapani","Bardumsa","Barduria","Barengapara","Basar","Behrabazar","Bhalukpong","Bhoilymbong","Bilkhathir","Bishenpur","Bolang","Bolung","Bomdila","Bualpui","Bualpuing","Byrnihat","Chailangatia","Champai","Changki","Changlang","Changlong","Changtongia","Chare New Town","Cherrapunji","Chhiatlang","Chhinchhip","Chimphu","Chipobozu","Choukham","Chowngte","Chozuba","Chuchuyimlong","Chumukdima","Churachandpur","Dambuk","Daperlzo","Daporizo","Daring","Darlawan","Demagiri","Deomali","Dhansiripar","Dharmanagar","Dhirang","Dimapur","Diyun","Dodengiri","Doimukh","Dowki","Dumporizo","Durtlang","Gandachera","Garobadha","Gensi","Ghaspani","Halahali","Haulawng","Hayuliang","Hnathial","Houz","Hunli","Hyangtham","Imphal","Impur","Itanagar","Jairampur","Jaluki","Jampui","Jatanbari","Jenging","Joribam","Jung"} ;
        String northEastCodes[] = {"037832","0389","0389","0369","0369","03826","03723","03653","03651","03845","03821","03837","03659","03838","0364","0360","0360","036473","03806","03786","03651","03795","03845","03782","03638","03837","038532","03797","03803","037822","03837","03835","03638","03826","03831","0369","03808","037864","0369","0369","03637","03838","03838","0360","0370","03808","038335","03865","0369","03862","038552","03803","03792","037874","03795","0389","03834","03786","03862","03822","03780","03862","03807","03651","0360","03653","03792","0389","03821","03651","03783","03862","03826","0372","03805","0372","03809","03779","0385","03852","0369","03781","03800","03839","03824","03821","03777","03876","037824"} ;
        String odishaCities[] = {"Angul","Balasore","Bargarh","Bhadrak","Bolangir","Boudh","Cuttack","Deogarh","Dhenkanal","Gajapati","Ganjam","Jagatsinghpur","Jajpur","Jharsuguda","Kalahandi","Kandhamal","Kendrapara","Keonjhar","Khurda","Koraput","Malkangiri","Mayurbhanj","nawarangpur","Nayagarh","Nuapada","Puri","Rayagada","Sambalpur","Subarnapur","Sundargarh"} ;
        String odishaCodes[] = {"06764","06782","06646","06784","06652","06841","0671","06641","06762","06815","06811","06724","06728","06645","06670","06842","06727","06766","06755","06852","06861","06792","06858","06753","06678","06752","06856","0663","06654","0661"} ;
        String punjabCities[] = {"Abohar","Ajnala","Amritsar","Balachaur","Barnala","Batala","Bhatinda","Chandigarh","Dasua","Dinanagar","Faridkot","Fazilka","Ferozepur","Garhashanker","Goindwal","Gurdaspur","Guruharsahai","Hoshiarpur","Jagraon","Jalandhar","Jugial","Kapurthala","Kharar","Kotkapura","Ludhiana","Malaut","Malerkotla","Mansa","Moga","Nabha","Nakodar","Nangal","Nawanshahar","Pathankot","Patiala","Phagwara","Phillaur","Phulmandi","Quadian","Rajpura","Raman","Rayya","Ropar","Samana","Samrala","Sangrur","Sardulgarh","Sarhind","Sultanpur Lodhi","Sunam","Tanda Urmar","Taran Taran","Zira"} ;
        // Chandigarh at index 7 pairs with "0172", the same string used for Panchkula in the
        // Haryana codes.
        String punjabCodes[] = {"01634","01858","0183","01885","01679","01871","0164","0172","01883","01875","01639","01638","01632","01884","01859","01874","01685","01882","01624","0181","01870","01822","0160","01635","0161","01637","01675","01652","01636","01765","01821","01887","01823","0186","0175","01824","01826","01651","01872","01762","01655","01853","01881","01764","01628","01672","01659","01763","01828","01676","01886","01852","01682"} ;
        String rajasthanCities[] = {"Ajmer","Alwar","Amber","Banswara","Bharatpur","Bhilwara","Bikaner","Bundi","Pali","Ramgarh","Sojat","Udaipur","Chittorgarh","Deogarh","Dungarpur","Fatehpur","Gangapur","Jaipur","Jaisalmer","Jodhpur","Khandar","Khanpur","Kishanganj","Kota","Kumbhalgarh","Mandawa","Marwar","Mt. Abu","Nagaur","Nathdwara"} ;
        String rajasthanCodes[] = {"0145","0144","01423","02962","05644","01482","0151","0747","02932","01468","02960","0294","01472","02904","02964","01571","07463","0141","02992","0291","07468","07430","07456","0744","02954","01592","02935","02974","01582","02953"} ;
        String sikkimCities[] = {"Aranthangi","Bermik","Chennimalai","Chunthung","Damthong","Dentam","Deorali","Gangtok","Gayzing","Inampuliyur"} ;
        String sikkimCodes[] = {"04371","03595","04299","03592","03595","03595","03592","03592","03593","0431889"} ;
        String tamilNaduCities[] = {"Ariyalur","Chennai","Coimbatore","Cuddalore","Dharmapuri","Dindigul","Erode","Kancheepuram","Kanniyakumari","Karur","Krishnagiri","Madurai","Nagapattinam","Namakkal","Perambalur","Pudukottai","Ramanathapuram","Salem","Sivaganga","Thanjavur","The Nilgiris","Theni","Tiruvallur","Thiruvarur","Thoothukudi","Tiruchirappalli","Tirunelveli","Tiruppur","Tiruvannamalai","Vellore","Villupuram","Virudhunagar"} ;
        // Chennai at index 1 and Kancheepuram at index 7 both map to "044", another case of
        // several names sharing one code string.
        String tamilNaduCodes[] = {"04329","044","0422","04122","04342","0451","0424","044","04652","04324","04343","0452","04365","04286","04328","04322","04567","0427","04575","04362","0423","04546","044","04366","0461","0431","0462","0421","04175","0416","04146","04562"} ;
        String upCities[] = {"Agra","Firozabad","Mainpuri","Mathura","Aligarh","Etah","Hathras","Allahabad","Fatehpur","Kaushambi","Pratapgarh","Azamgarh","Ballia","Mau","Bareilly","Budaun","Pilibhit","Shahjahanpur","Basti","Sant Kabir Nagar","Siddharthnagar","Banda","Chitrakoot","Hamirpur","Mahoba","Bahraich","Balrampur","Gonda","Shravasti","Ambedkar Nagar","Barabanki","Faizabad","Sultanpur","Deoria","Gorakhpur","Kushinagar","Maharajganj","Jalaun","Jhansi","Lalitpur","Auraiya","Etawah","Farrukhabad","Kannauj","Kanpur Nagar","Hardoi","Lakhimpur Kheri","Lucknow","RaeBareli","Sitapur","Unnao","Bagpat","Bulandshahr","Gautam Buddha Nagar","Ghaziabad","Meerut","Mirzapur","Sant Ravidas Nagar","Sonbhadra","Bijnor","Jyotiba Phule Nagar","Moradabad","Rampur","Muzaffarnagar","Saharanpur","Chandauli","Ghazipur","Jaunpur","Varanasi","Kasganj","Amethi","Kanpur Dehat"} ;
        String upCodes[] = {"562","5612","5672","565","571","5742","5722","532","5180","5331","5342","5462","5498","547","581","5832","5882","5842","5542","5547","5544","5192","5198","5282","5281","5252","5263","5262","5250","5271","524","5278","5362","5568","551","5564","5523","5162","517","5176","5683","5688","5692","5694","512","5852","5872","522","535","5862","515","121","5732","120","120","121","5442","5414","5444","1342","5922","591","595","131","132","5412","548","5452","0542","5744","5368","5111"} ;
        String uttarakhandCities[] = {"Almora","Badrinath","Bhatwari","Barkot","Chamba","Devprayag","Gangotri","Gaurikund","Haldwani","Joshimath","Karanprayag","Mussoorie","Nainital","Nandprayag","Pithoragarh","Pauri","Ranikhet","Ramnagar","Rudraprayag","Srinagar","Uttarkashi"} ;
        String uttarakhandCodes[] = {"05962","01381","013744","013752","01376","01378","013772","01364","05946","01389","01372","013563","05942","01372","05964","01368","05966","05947","013752","01388","01364"} ;
        String wbCities[] = {"Adra","Agradip","Ahivan","Ahmedpur","Aiho","Ajodhya","Algara","Anara","Asansol","Bankura","Barabhum","Baraker","Bhiringi","Burnia","Burdwan","Chalsa","Chapra","Darjeeling","Diamond Harbour","Digha","Durgapur","Fatepur","Gangasagar","Ghoom","Haldia","Howarh","Jalgaon","Jhanjra","Jalpaiguri","Kalighat","Kalimpong","Kalindi","Kurseong","Kolkata","Lalbagh","Manikpur","Malda","Mankar","Mirik","Mirzapur","Murshidabad","Nabadwip","Nahata","Nandigram","Noorpur","Orgram","Palassy","Purulia","Parulia","Raigunj","Riapara","Rudranagar","Siliguri","Tarapith","Tribeni","Triveni","Tamluk"} ;
        // Kolkata at index 33 of wbCities pairs with "033" at index 33 here. This pair is the last
        // one built, and it is passed as the final two arguments to the listener.
        String wbCodes[] = {"03251","03453","03483","03463","03511","03214","03552","03251","0341","03242","03253","03446","0343","03474","0342","03562","03474","0354","03174","032208","0343","03172","03210","0354","03224","033","03566","0341","03561","03582","03552","03220","03554","033","03483","03664","03512","0343","0354","03220","03483","03472","03215","03224","03172","03452","03474","03252","03454","03523","03228","03210","0353","03461","03167","033","03228"} ;
        // These lookups must come after the inflate call, because they search rootView.
        // findViewById returns null for an id that is not in the inflated tree, and the cast
        // throws ClassCastException if the id belongs to a view of another type.
        stdCodeText = (TextView) rootView.findViewById(R.id.textinstd);
        // Assigning spinner1 to stateSpinner and spinner2 to citySpinner fixes which layout view
        // acts as which. Swapping the ids would attach the state listener to the other spinner.
        stateSpinner = (Spinner) rootView.findViewById(R.id.spinner1);
        citySpinner = (Spinner) rootView.findViewById(R.id.spinner2);
        // The listener receives this fragment first, then 56 arrays as city/code pairs in a fixed
        // order from andaman through wb. Every array parameter is a String[], so swapping two
        // arguments still compiles but silently pairs the wrong data; the order here must match
        // the constructor's parameter list exactly. If spinner1 were missing from the layout,
        // stateSpinner would be null and this call would throw NullPointerException.
        stateSpinner.setOnItemSelectedListener(new StateSelectionListener(this,andamanCities,andamanCodes,andhraCities,andhraCodes,arunachalCities,arunachalCodes,assamCities,assamCodes,biharCities,biharCodes,chhattisgarhCities,chhattisgarhCodes, goaCities,goaCodes,delhiCities,delhiCodes,gujaratCities,gujaratCodes,haryanaCities,haryanaCodes,himachalCities,himachalCodes,jammuCities,jammuCodes,jharkhandCities,jharkhandCodes, karnatakaCities,karnatakaCodes,keralaCities,keralaCodes,madhyaCities,madhyaCodes,maharashtraCities,maharashtraCodes,manipurCities,manipurCodes,mizoramCities,mizoramCodes,northEastCities,northEastCodes, odishaCities,odishaCodes,punjabCities,punjabCodes,rajasthanCities,rajasthanCodes,sikkimCities,sikkimCodes,tamilNaduCities,tamilNaduCodes,upCities,upCodes,uttarakhandCities,uttarakhandCodes,wbCities,wbCodes));
        // The returned view becomes the fragment's view. The framework adds it to container,
        // because inflate was told not to attach it.
        return rootView;
    }


}
