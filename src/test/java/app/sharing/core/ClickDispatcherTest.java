/*
 * Tests ClickDispatcher, whose integer kind decides where a click goes: a cancel, auth or refresh
 * call, clearing a text input, toggling password masking, or a click action behind a shared
 * throttle. Each test checks the target's visible effect, with the calls list recording the names
 * of the calls in order.
 */
package app.sharing.core;

import static org.junit.Assert.*;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import action.ClickAction;
import auth.AuthFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import textinput.ClearableInput;
import textinput.PasswordToggle;
import textinput.Refreshable;
import throttle.ClickThrottle;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    /**
     * A new list for each test, since JUnit creates a new test instance for each test method.
     */
    private final List<String> calls = new ArrayList<>();

    private EditText input(String text) {
        EditText e = new EditText(RuntimeEnvironment.getApplication());
        e.setText(text);
        return e;
    }

    @Test
    public void eachKindCallsItsTarget() {
        // Kinds 0, 1 and 4 do not use the clicked view, so null is passed.
        new ClickDispatcher(0, (CancelOwner) () -> calls.add("cancel")).onClick(null);
        new ClickDispatcher(1, (AuthFlow) () -> calls.add("auth")).onClick(null);
        new ClickDispatcher(4, (Refreshable) () -> calls.add("refresh")).onClick(null);
        assertEquals(List.of("cancel", "auth", "refresh"), calls);
    }

    @Test
    public void clearTextEmptiesTheInputAndHidesTheIcon() {
        ClearableInput clear = new ClearableInput(input("abc"));
        clear.iconVisible = true;
        new ClickDispatcher(3, clear).onClick(clear.viewInput);
        assertEquals("", clear.viewInput.getText().toString());
        assertFalse(clear.iconVisible);
        // A ClearableInput with no input view must take a click without throwing.
        ClearableInput none = new ClearableInput(null);
        new ClickDispatcher(3, none).onClick(null);
        assertNull(none.viewInput);
    }

    @Test
    public void passwordToggleSwitchesMaskingAndKeepsTheCaret() {
        EditText e = input("secret");
        // Caret at 3, mid-text, so a reset to either end would be caught after the toggle.
        e.setSelection(3);
        PasswordToggle toggle = new PasswordToggle(e);
        ClickDispatcher click = new ClickDispatcher(5, toggle);
        click.onClick(e);
        assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(toggle.checked);
        assertEquals(3, e.getSelectionEnd());
        // A second click undoes the first: masking is removed and the flag is cleared.
        click.onClick(e);
        assertNull(e.getTransformationMethod());
        assertFalse(toggle.checked);
        assertEquals(3, e.getSelectionEnd());
    }

    @Test
    public void throttledClicksWithin300msAreIgnored() {
        long[] invokedAt = new long[1];
        ClickDispatcher click = new ClickDispatcher(6, (ClickAction) () -> {
            calls.add("click");
            invokedAt[0] = System.currentTimeMillis();
        });
        // lastClickTime is static and is set by hand to place the last click 100 ms ago, inside
        // the 300 ms window.
        ClickThrottle.lastClickTime = System.currentTimeMillis() - 100;
        click.onClick(null);
        assertTrue(calls.isEmpty());
        // 301 ms ago is just past the window, so the action runs.
        ClickThrottle.lastClickTime = System.currentTimeMillis() - 301;
        click.onClick(null);
        assertEquals(1, calls.size());
        // The window restarts from the accepted click: the stored time is no earlier than the
        // moment the action ran.
        assertTrue(ClickThrottle.lastClickTime >= invokedAt[0]);
        // the window is shared by every throttled listener
        new ClickDispatcher(6, (ClickAction) () -> calls.add("other")).onClick(null);
        assertEquals(List.of("click"), calls);
    }
}
