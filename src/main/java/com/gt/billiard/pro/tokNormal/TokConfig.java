package com.gt.billiard.pro.tokNormal;

import androidx.annotation.Keep;

/**
 * The app config saved under "tokConfig"; the app keeps it in TokApplication.config and reads no
 * field of it yet.
 */
@Keep
public final class TokConfig {
}
