package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    /**
     * The same name serves as the manifest metadata key and as the stored preference key.
     */
    private static final String KEY = "firebase_data_collection_default_enabled";

    // Default true; manifest metadata applies when no preference is stored; a stored value wins over it.
    @Test
    public void preferenceWinsOverMetadataWhichWinsOverDefault() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionConfig(app, "a").dataCollectionEnabled);

        Bundle meta = new Bundle();
        meta.putBoolean(KEY, false);
        // This edits Robolectric's package info in place, so every later construction in this test
        // sees the metadata.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertFalse(new DataCollectionConfig(app, "a").dataCollectionEnabled);

        // The file name ends in the app name "b". commit() writes synchronously, so the next
        // constructor reads the value.
        app.getSharedPreferences("com.google.firebase.common.prefs:b", Context.MODE_PRIVATE).edit().putBoolean(KEY, true).commit();
        assertTrue(new DataCollectionConfig(app, "b").dataCollectionEnabled);
        // The preferences file is per app name: "a" still falls back to the metadata.
        assertFalse(new DataCollectionConfig(app, "a").dataCollectionEnabled);
    }
}
