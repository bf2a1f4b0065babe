/*
 * Stand-in for the support library's Fragment. Only ARouter's annotation processor (1.5.2) looks
 * this type up, and fails when it is missing; in an AndroidX app's Gradle build Jetifier rewrites
 * that lookup to AndroidX's Fragment. Here the type just exists; no code uses it.
 */
package android.support.v4.app;

public abstract class Fragment {
}
