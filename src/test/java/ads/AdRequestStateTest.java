package ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdRequestStateTest {
    // count sums the amounts; changed is set only while (changed | amount) is exactly 1.
    @Test
    public void addSumsAndFlagsOnlyAnExactOne() {
        AdRequestState state = new AdRequestState();
        state.add(1);
        assertTrue(state.changed);
        state.add(0);
        assertTrue(state.changed);
        state.add(2);
        assertFalse(state.changed);
        assertEquals(3, state.count);
    }
}
