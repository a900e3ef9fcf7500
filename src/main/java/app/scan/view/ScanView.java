/*
 * Declares what a scan screen implements: loading, support check, flash, guide, progress, errors,
 * reset and finishing.
 */
package app.scan.view;

import mvp.BaseView;

public interface ScanView extends BaseView {

    void showLoading();

    boolean isSupported();

    void setFlashEnabled(boolean enabled);

    void finishScan();

    void setGuideVisible(boolean visible);

    void resetScan();

    void showError(String content);

    void setProgress(int progress);
}
