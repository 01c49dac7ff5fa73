/*
 * Popup shown after a call from a number with no contact match, reached with the number in the
 * "number" extra. The user can type a name and save the number as a new phone contact through one
 * batch of contacts provider inserts. Through addblock, the user can instead store it in the black
 * list database. Each path closes the popup on success and shows a toast when its input check
 * fails.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.BlackListModel;
import com.lorlelix.mobilenumberlocation.db.ListDatabase;

import java.util.ArrayList;

/**
 * Popup for a number that is not in contacts. It saves the number as a new contact or adds it to
 * the black list.
 */
public class CallCancelledScreen extends Activity {

    EditText nameField;
    Button addToContactButton;
    Context activity;
    ImageView cancelButton;
    TextView numberView;
    /**
     * Number from the "number" extra; both actions read it.
     */
    String phoneNumber;

    // adds the number to the black list, named with the name field's text or the number
    public void addblock(View v)
    {
        try {
            if (phoneNumber.trim().length() > 0 || !phoneNumber.isEmpty()) {
                String userName = nameField.getText().toString().trim();
                BlackListModel model = new BlackListModel();
                model.setNumber(phoneNumber);
                model.setName(userName.isEmpty() ? phoneNumber : userName);
                model.setDate(System.currentTimeMillis());
                if (phoneNumber.length()>=10) {
                    new ListDatabase(this).addBlackRecord(model);
                    Toast.makeText(getApplicationContext(), "Number added in Blacklist", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Not a valid number", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Number cannot be Empty", Toast.LENGTH_SHORT).show();
            }
        }
        catch(Exception e)
        {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.save_popup);
        activity = this;
        cancelButton =  findViewById(R.id.cancelBtn);
        addToContactButton =  findViewById(R.id.addtoContactbtn);
        nameField =  findViewById(R.id.editTxt);
        numberView =  findViewById(R.id.numberTxt);
        phoneNumber = getIntent().getStringExtra("number");
        numberView.setText(getIntent().getStringExtra("number"));



        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addToContactButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String userName = nameField.getText().toString().trim();
                // The trimmed name must be non-empty; otherwise nothing is written and the popup
                // stays open.
                if (userName != null && !TextUtils.isEmpty(userName)) {

                // Creates a new array of ContentProviderOperation objects.
                ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

                // Index 0, the position of the raw contact insert. The name and phone rows refer
                // back to it so that all three inserts land on one new contact.
                int rawContactInsertIndex = ops.size();
                // The null account type and name create the raw contact without an account.
                ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null).withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
                // The display name uses the untrimmed field text, although the check above used
                // the trimmed one.
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex).withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE).withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, nameField.getText().toString()).build());
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex).withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber).withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

                try {
                    activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                    Toast.makeText(activity, "Contact is successfully added", Toast.LENGTH_SHORT).show();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (OperationApplicationException e) {
                    e.printStackTrace();
                } catch(Exception e)
                {

                }
                // Runs whether or not the batch succeeded; the success toast appears only when
                // applyBatch returned.
                finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Name field should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
