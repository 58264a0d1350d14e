/*
 * AppUtils.showErrorDialog calls onDismissed when its dialog closes.
 */
package com.torvivo.fizz.utils;

/**
 * Hears how a share screen's dialog ends: dismissed, or the sharing finished.
 */
public interface ShareListener {
    void onDismissed();

    void onFinished();
}
