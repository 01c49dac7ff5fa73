/* Supplies ExDatabase its key: getDataBase() returns DB_KEY, which ExDatabase cuts or pads to
 * 16 bytes for AES. src/main/data/build-db.sh reads DB_KEY from here to encrypt the asset, so the
 * key stands only in this file. */
#include <jni.h>

#define DB_KEY "lorlelixNumberDb"

JNIEXPORT jstring JNICALL
Java_com_lorlelix_mobilenumberlocation_db_ExDatabase_getDataBase(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, DB_KEY);
}
