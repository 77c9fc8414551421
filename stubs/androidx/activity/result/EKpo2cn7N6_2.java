// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (obfuscated name).
package androidx.activity.result;

public interface EKpo2cn7N6_2 {
    ActivityResultRegistry getActivityResultRegistry();
}
