package com.lorlelix.mobilenumberlocation.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ships a prebuilt database as an encrypted asset and decrypts it into the databases folder.
 * onCreate builds nothing.
 */
public class ExDatabase extends SQLiteOpenHelper {

    private static String dbName = "samplenumber.db";

    private static String dbPath = "";
    private final Context context;
    private SQLiteDatabase database;
    /** Set by onUpgrade; createDataBase copies the asset once the helper has closed the file. */
    private boolean copyPending;

    public ExDatabase(Context context) {
        // Version 7: a file stored under a lower version triggers onUpgrade, and createDataBase
        // then overwrites it with a fresh copy of the asset.
        super(context, dbName, null, 7);
        // dbPath is static, so every instance shares the path set by the most recent constructor.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";
        this.context = context;
    }

    private boolean checkDataBase() {
        File dbFile = new File(dbPath + dbName);
        return dbFile.exists();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The file is open here, inside the helper's transaction, so it is not overwritten now:
        // createDataBase copies it once the helper is closed.
        copyPending = true;
    }

    private void copyDataBase() throws IOException {

        InputStream myInput = null;
        FileOutputStream myOutput = null;
        try {

            myInput = context.getAssets().open(dbName);
            // Opening this stream truncates any existing file at the path before the decrypted
            // bytes are written.
            myOutput = new FileOutputStream(dbPath + dbName);

            // Ensure the key is 16 bytes by padding or trimming
            byte[] keyBytes = Arrays.copyOf(getDataBase().getBytes(), 16);

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

            // read  IV (first 16 bytes)
            byte[] iv = new byte[16];
            // The asset starts with the 16-byte IV, and the ciphertext follows it.
            if (myInput.read(iv) != iv.length) {
                throw new Exception("Incomplete IV");
            }

            // set up the cipher for decryption
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            CipherInputStream cipherInputStream = new CipherInputStream(myInput, cipher);

            // Copy the decrypted database to the output stream
            byte[] buffer = new byte[1024];
            int length;
            while ((length = cipherInputStream.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length);
            }

            // Flush and close streams
            myOutput.flush();
            myOutput.close();
            cipherInputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy leaves no file behind, so the next start copies the asset again.
            if (myOutput != null) myOutput.close();
            if (myInput != null) myInput.close();
            new File(dbPath + dbName).delete();
            throw new IOException(e);
        }
    }

    public void createDataBase() throws IOException {

        boolean dbExist = checkDataBase();

        if (dbExist) {
            // Opening runs onUpgrade for a file stored under an older version; the fresh copy is
            // made after close, when the file is no longer open.
            this.getReadableDatabase();
            this.close();
            if (copyPending) {
                copyPending = false;
                copyDataBase();
            }
        } else {
            // Opening and then closing the helper first makes it create the databases directory
            // and a file, which the copy then overwrites.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error(e);
            }

        }

    }

    public boolean openDataBase() throws SQLException {
        // Opens the copied file directly in read-write mode, outside the helper's version
        // handling. close() releases this handle as well.
        database = SQLiteDatabase.openDatabase(dbPath + dbName, null, SQLiteDatabase.OPEN_READWRITE);
        return database != null;
    }

    @Override
    public synchronized void close() {
        // Closes the handle from openDataBase before the helper closes its own.
        if (database != null)
            database.close();
        super.close();
    }


    static {
        // Loads the native library that supplies the database key.
        System.loadLibrary("worknumbers-lib");
    }
    /**
     * The returned string becomes the AES key after being cut or padded to 16 bytes. A 20-byte
     * result keeps its first 16 bytes, and a 10-byte one gets 6 zero bytes appended.
     */
    public native String getDataBase();


}
