package app.adloader;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NasFieldExtractorTest {
    // Mode 0 reads "nas" (empty when absent); any other mode logs the exception and gives null.
    @Test
    public void readsNasOrSwallowsTheFailure() throws Exception {
        NasFieldExtractor read = new NasFieldExtractor(0);
        assertEquals("n1", read.apply(new JSONObject("{\"nas\":\"n1\",\"x\":1}")));
        assertEquals("", read.apply(new JSONObject("{}")));
        assertNull(new NasFieldExtractor(1).apply(new RuntimeException("boom")));
    }
}
