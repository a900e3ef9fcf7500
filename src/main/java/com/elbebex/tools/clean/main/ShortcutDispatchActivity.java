/*
 * Acts as a pass-through screen for local push taps and dynamic shortcuts. It reads the launch
 * extras, reports the tap, builds the target intent and opens it. Local pushes report a push
 * click, a native push click event and an app-open event with open style 3, then route by the
 * "action" extra. Any other launch resolves the "scheme" extra into an intent and reports a
 * dynamic click when "dynId" is present. Every path finishes the activity, and a null intent
 * finishes it without opening anything.
 */
package com.elbebex.tools.clean.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import router.IntentRouter;

import uikit.ToastUtil;

import log.Logger;

import java.util.HashMap;

import core.StatReporter;

import org.json.JSONException;
import org.json.JSONObject;

import push.PushReporter;

import route.ActionRouter;

public class ShortcutDispatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent or no extras there is nothing to dispatch, so the else branch only
        // finishes.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String from = getIntent().getExtras().getString("from");
            String id;
            Intent intent = null;

            if (!TextUtils.isEmpty(from) && from.equals("localpush")) {
                Logger.debug("zzzPush reportOpenStyle 3");

                String serialnum = getIntent().getStringExtra("serialnum");
                String scene = getIntent().getStringExtra("scene");
                String type = getIntent().getStringExtra("type");
                int businesstype = getIntent().getIntExtra("businesstype", -1);
                // A push with no serial number, or with businesstype left at its default of -1, is
                // not reported and leaves intent null, so the activity just closes.
                if (!TextUtils.isEmpty(serialnum) && businesstype != -1) {
                    // Reports the click to the push reporter, then builds the stat map, adding
                    // scene and type only when they are non-empty.
                    PushReporter.Companion.reportClick(serialnum, businesstype);
                    //统计
                    HashMap<String, String> map = new HashMap<>();
                    map.put("source", "nativepush");
                    if (!TextUtils.isEmpty(scene)) {
                        map.put("scene", scene);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        map.put("type", type);
                    }
                    map.put("serialnum", serialnum);
                    StatReporter.onExtEvent("inn_nativepush_click", new JSONObject(map));

                    // Marks this launch as open style 3 and sends an appopen event carrying the
                    // same style, an active flag and this activity's simple name.
                    StatReporter.setOpenStyle(3);
                    JSONObject openEvent = new JSONObject();
                    // JSONObject.put declares JSONException, so a failure is logged and the event
                    // is still sent with the fields already added.
                    try {
                        openEvent.put("openstyle", Integer.toString(3));
                        openEvent.put("isactive", "1");
                        openEvent.put("activity", this.getClass().getSimpleName());
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                    StatReporter.onEvent("appopen", openEvent);
                    Logger.debug("appopenlog:" + openEvent);

                    intent = ActionRouter.getIntent(this, getIntent().getStringExtra("action"));
                }
            } else {
                // In the shortcut path the intent comes from the scheme even when dynId is empty;
                // the id only decides whether the click is reported.
                id = getIntent().getExtras().getString("dynId");
                String scheme = getIntent().getExtras().getString("scheme");
                String title = getIntent().getExtras().getString("title");
                intent = IntentRouter.resolveIntent(this, scheme);
                if (!TextUtils.isEmpty(id)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("choice", id);
                    map.put("title", title);
                    map.put("scheme", scheme);
                    StatReporter.onExtEvent("cl_dynclick", map);
                }
            }


            if (intent == null) {
                finish();
                return;
            }

            // Opens the target through the toast utility and then finishes, so this screen does
            // not stay on the back stack.
            ToastUtil.openActivity(this, intent);
            finish();
        } else {
            finish();
        }
    }
}
