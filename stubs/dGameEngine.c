/*
 * Stand-in for the native dGame engine (libdGame.so), which is not part of this project.
 * It implements only the native methods that the ad layer calls, and logs what reached the
 * game through android.util.Log under the tag "dGame".
 */
#include <jni.h>
#include <stdio.h>

static void logi(JNIEnv *env, const char *msg)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "dGame"), (*env)->NewStringUTF(env, msg));
}

static const char *chars(JNIEnv *env, jstring s)
{
    return s ? (*env)->GetStringUTFChars(env, s, NULL) : "null";
}

JNIEXPORT void JNICALL Java_com_jaldaria_dgame_dGameAppAndroidCore_dGameAppAndroidLib_sendEvent(
    JNIEnv *env, jclass cls, jint type, jint p1, jint p2, jint p3, jstring s1, jstring s2)
{
    char msg[512];
    const char *c1 = chars(env, s1), *c2 = chars(env, s2);
    snprintf(msg, sizeof msg, "sendEvent %d %d %d %d %s %s", type, p1, p2, p3, c1, c2);
    if (s1) (*env)->ReleaseStringUTFChars(env, s1, c1);
    if (s2) (*env)->ReleaseStringUTFChars(env, s2, c2);
    logi(env, msg);
}

JNIEXPORT void JNICALL Java_com_jaldaria_dgame_dGameAppAndroidCore_dGameAppAndroidLib_resumeMusic(
    JNIEnv *env, jclass cls)
{
    logi(env, "resumeMusic");
}
