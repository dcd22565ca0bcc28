/*
 * Launch screen that decides whether to show the privacy dialog or go straight to the game. It
 * reads an "isagree" flag from preferences. If the flag is set, it starts the first game activity
 * it finds in the manifest and finishes itself. Otherwise it loads the link settings from a
 * bundled JSON asset and shows Ixberia_privacy, whose agree handler later writes the flag and
 * finishes this activity.
 */
package com.ixberia.privacyrealname;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动Activity：未同意隐私协议时弹出协议对话框，已同意则直接进入游戏的主Activity
 */
public class IxberiaMainActivity extends Activity {

    // 读取本地文本文件
    public String getJson(String fileName) {

        // Lines are appended without their line breaks, which is harmless for JSON between tokens.
        // On an IOException the text read so far is returned, possibly empty, and the caller's
        // JSON parse then fails.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是否是从桌面启动单例模式的第二次启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_ixberia_main);

        final SharedPreferences share = getSharedPreferences("ixberiaPrivacyxml", MODE_PRIVATE);
        // The default of false means a first run, or a run after app data is cleared, shows the
        // dialog.
        boolean isagree = share.getBoolean("isagree", false);
        if (isagree) {
            // Game activities are tried in a fixed order, and the first one declared in the
            // manifest is used. The last name is used without a check. The agree handler in
            // Ixberia_privacy uses the same order.
            String appClsName = "com.ixberia.activity.IxberiaActivity";
            if (!Ixberia_privacy.isClassExists(this, appClsName)) {
                appClsName = "com.unity3d.player.UnityPlayerActivity";
                if (!Ixberia_privacy.isClassExists(this, appClsName)) {
                    appClsName = "com.cocos.game.AppActivity";
                }
            }
            Intent i = new Intent();
            i.setClassName(IxberiaMainActivity.this, appClsName);
            startActivity(i);
            finish();
        } else {
            String jsonString = getJson("PrivacyUrlAsset.json");
            String url1 = null;
            String url2 = null;
            int online = 1;
            // Keys are read in order, and getString throws on a missing key. So a missing entry or
            // malformed JSON leaves the later values at their defaults: null URLs, whose links
            // then do nothing, and online 1.
            try {
                JSONObject json = new JSONObject(jsonString);
                url1 = json.getString("url1");
                url2 = json.getString("url2");
                online  = json.getInt("online");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Ixberia_privacy privacy = new Ixberia_privacy(IxberiaMainActivity.this, url1, url2, online);
            privacy.show();
        }



    }

}
