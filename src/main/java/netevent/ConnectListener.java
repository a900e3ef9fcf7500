package netevent;

import com.elbebex.core.model.WkAccessPoint;

/** Told when the phone connects to a network; netStatus 0 is a connect from the Connect page's scope. */
public interface ConnectListener {
    void onConnect(WkAccessPoint info, int netStatus);
}
