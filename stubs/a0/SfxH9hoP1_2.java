// Stand-in for Google Mobile Ads VersionInfo: a major.minor.micro triple.
package a0;

public final class SfxH9hoP1_2 {
    public final int major;
    public final int minor;
    public final int micro;

    public SfxH9hoP1_2(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
