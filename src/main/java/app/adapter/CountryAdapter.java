/*
 * Shows countries in a RecyclerView and reports a tapped row's country to the Context given at
 * construction, which must implement CountryCallback. Each row binds the country's name, its
 * two-letter code and its first calling code. The list passed to the constructor is used as is,
 * while setCountries swaps in a fresh copy and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.CountryModel;

import app.callbacks.CountryCallback;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private CountryCallback listener;
    private List<CountryModel> countries;

    public CountryAdapter(Context context, List<CountryModel> countries) {
        this.countries = countries;
        // The cast throws ClassCastException at construction if the Context does not implement
        // CountryCallback.
        listener = (CountryCallback) context;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.bind(countries.get(position));
    }

    public void setCountries(List<CountryModel> countries) {
        // Copying means later changes to the caller's list do not reach the adapter until the next
        // setCountries call.
        this.countries = new ArrayList<>();
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public TextView isoView;

        public CountryViewHolder(View itemView) {

            super(itemView);
            itemView.setClickable(true);
            nameView = (TextView) itemView.findViewById(R.id.country_name);
            isoView = (TextView) itemView.findViewById(R.id.country_iso);

            // The name, the code and the whole row share one handler, so a tap anywhere on the row
            // selects the same country.
            nameView.setOnClickListener(this);
            isoView.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        public void bind(CountryModel country) {
            nameView.setText(country.getName());
            // For example, code "FR" with calling codes ["33"] shows "FR ( +33 )"; the
            // calling-code list must hold at least one entry.
            isoView.setText(country.getAlpha2Code() + " ( +" + country.getCallingCodes().get(0) + " )");
        }

        @Override
        public void onClick(View view) {
            // The holder's current adapter position picks the country from whichever list the
            // adapter holds at the moment of the tap.
            int index = getAdapterPosition();
            CountryModel country = countries.get(index);
            listener.onCountrySelected(country);
        }
    }
}
