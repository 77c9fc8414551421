/*
 * Enum-like factory for ad slots: each constant is a zero-argument Kotlin function holding an
 * index, and invoke builds the slot object for that index. AdRegistry wraps each constant in a
 * Lazy, so each factory runs at most once per registry slot.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSlotType extends Lambda implements Function0 {
    public static final AdSlotType ANIM1 = new AdSlotType(0);
    public static final AdSlotType ANIM2 = new AdSlotType(1);
    public static final AdSlotType ANIM_N = new AdSlotType(2);
    public final int index;

    public static final AdSlotType ANSWER = new AdSlotType(3);
    public static final AdSlotType BACKUP = new AdSlotType(4);
    public static final AdSlotType CANCEL = new AdSlotType(5);
    public static final AdSlotType ENTER = new AdSlotType(6);
    public static final AdSlotType LOADING = new AdSlotType(7);
    public static final AdSlotType RESULT_N = new AdSlotType(8);
    public static final AdSlotType TIME = new AdSlotType(9);

    public AdSlotType(int constructorId) {
        super(0);
        this.index = constructorId;
    }

    @Override
    public final Object invoke() {
        // Indexes 2 and 8 build NativeAdHolder slots named anim_n and result_n, and index 9 builds
        // an InterstitialAdRequest named time_r. All other indexes go to createSlot.
        switch (this.index) {
            case 2:
            case 8:
                String slotKey = this.index == 2 ? "anim_n" : "result_n";
                return new NativeAdHolder(slotKey);
            case 9:
                return new InterstitialAdRequest("time_r");
            default:
                return createSlot();
        }
    }

    public final AdUnit createSlot() {
        switch (this.index) {
            case 0: return new AdUnit("anim1_i");
            case 1: return new AdUnit("anim2_i");
            case 3: return new AdUnit("answer_i");
            case 4: return new AdUnit("backup_i");
            case 5: return new AdUnit("cancel_i");
            case 6: return new AdUnit("enter_i");
            case 7: return new AdUnit("loading_i");
            // Unlisted indexes fall back to a loading_i AdUnit, the same as index 7. This includes
            // 2, 8 and 9 when createSlot is called directly.
            default: return new AdUnit("loading_i");
        }
    }
}
