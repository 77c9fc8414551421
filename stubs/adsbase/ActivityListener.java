// Stand-in for Google Mobile Ads' binder-creator interface: turns a binder into its creator proxy.
package adsbase;

public interface ActivityListener {
    Object asCreator(Object binder);
}
