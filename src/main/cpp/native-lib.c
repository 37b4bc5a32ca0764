/*
 * native-lib: the addresses of the remote numbers sites (here the stand-in numbers server,
 * stubs/server/NumbersServer.java). It holds no address or key of its own: every value is built
 * at call time from the settings NUMBERS_SERVER (base URL) and NUMBERS_KEY; unset gives "".
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* NUMBERS_SERVER (without a trailing '/') followed by path. */
static jstring address(JNIEnv *env, const char *path) {
    const char *base = getenv("NUMBERS_SERVER");
    char buf[2048];
    if (base == NULL || *base == '\0') {
        return (*env)->NewStringUTF(env, "");
    }
    int len = (int) strlen(base);
    if (base[len - 1] == '/') {
        len--;
    }
    snprintf(buf, sizeof buf, "%.*s%s", len, base, path);
    return (*env)->NewStringUTF(env, buf);
}

#define ADDRESS(cls, name, path) \
    JNIEXPORT jstring JNICALL Java_com_renvatra_virtualnumber_activities_##cls##_##name( \
            JNIEnv *env, jclass clazz) { \
        return address(env, path); \
    }

/* Europe: numbers page; messages (the caller adds ?key&phone&alt_x); referer prefix + id. */
ADDRESS(scrap_ScrapNumbersActivity, scrapNumberU, "/europe/numbers")
ADDRESS(scrap_ScrapSmsActivity, baseSmsU, "/europe/sms")
ADDRESS(scrap_ScrapSmsActivity, smsBaseReferer, "/europe/number/")
/* UK/USA: numbers; messages prefix + number. */
ADDRESS(zalsarel_CrickNumbersActivity, crickNumberU, "/ukusa/numbers")
ADDRESS(zalsarel_CrickSmsActivity, crickSmsU, "/ukusa/sms/")
/* Premium: countries; numbers prefix + country id; messages prefix + number id + "/messages/". */
ADDRESS(valdarix_ValdarixCountriesActivity, valdarixCountryU, "/premium/countries")
ADDRESS(valdarix_ValdarixNumbersActivity, valdarixNumberU, "/premium/numbers/")
ADDRESS(valdarix_ValdarixSmsActivity, valdarixSmsU, "/premium/number/")

/* host:port of NUMBERS_SERVER. */
JNIEXPORT jstring JNICALL Java_com_renvatra_virtualnumber_activities_scrap_ScrapSmsActivity_smsHost(
        JNIEnv *env, jclass clazz) {
    const char *base = getenv("NUMBERS_SERVER");
    char buf[1024];
    if (base == NULL) {
        return (*env)->NewStringUTF(env, "");
    }
    const char *host = strstr(base, "://");
    host = host != NULL ? host + 3 : base;
    snprintf(buf, sizeof buf, "%.*s", (int) strcspn(host, "/"), host);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_renvatra_virtualnumber_activities_scrap_ScrapSmsActivity_key(
        JNIEnv *env, jclass clazz) {
    const char *key = getenv("NUMBERS_KEY");
    return (*env)->NewStringUTF(env, key != NULL ? key : "");
}
