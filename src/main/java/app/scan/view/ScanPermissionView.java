/*
 * Declares screen operations for a scan flow: scanning state, permission rationale and denial
 * dialogs, result lists, item details, and forwarding permission results and back presses.
 */
package app.scan.view;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import scanmodel.ScanDetail;
import scanmodel.ScanItem;
import mvp.BasePresenter;

public interface ScanPermissionView extends BasePresenter<ScanView> {
    Context getContext();

    void setScanning(boolean scanning);
    void setHintVisible(boolean visible);

    void showPermissionRationale();
    void showPermissionDenied();
    void dismissDialog();

    void showResults(List<Pair<String, String>> results, boolean visible);
    void showItems(List<ScanItem> scanItems, boolean visible);
    void showDetail(ScanDetail scanDetail, boolean doRefresh);

    /**
     * Receives the outcome for a request code, with the permission names involved and whether they
     * were granted.
     */
    void onPermissionsResult(int requestCode, List<String> perms, boolean granted);

    void onBack();
}
