/*
 * Robolectric tests of both start paths. With revenda "undefined", MainActivity leads to
 * StaticActivity's code prompt, which is checked against a local HTTP panel. With a name set, the
 * button opens the sports WebView. Each test writes StaticActivity's static fields first, because
 * they outlive an activity.
 */
package com.ativaplay.livestore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.bryapps.hobplayer.R;
import com.example.primeiroapp.StaticActivity;
import com.sun.net.httpserver.HttpServer;
import com.telbetia.ibop.activities.SlcdvSportsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import refpanel.RefPanel;
import unnamed.hostdns;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Checks the type with peek, which leaves the intent queued, then takes that intent and builds
     * the activity through setup so its onCreate runs.
     */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills the dialog's EditText unless code is null, then presses OK and returns whichever
     * dialog is latest afterwards.
     */
    private static AlertDialog ok(AlertDialog dialog, String code) throws Exception {
        if (code != null) ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The panel check runs off the main thread. This loop polls up to 100 times 50 ms (about 5
        // s) while this dialog is still latest and revenda is unchanged, running posted tasks each
        // turn.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == dialog && StaticActivity.revenda.equals("undefined"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startPromptsForTheCodeAndThePanelChecksIt() throws Exception {
        // One known code, "a b&c", with the name "Loja Um". The port is chosen by the system, so
        // the URL is built from it.
        HttpServer panel = RefPanel.start("a b&c=Loja Um");
        StaticActivity.revendaurl = "http://127.0.0.1:" + panel.getAddress().getPort() + "/";
        StaticActivity.revenda = "undefined";
        Activity prompting = next(Robolectric.setupActivity(MainActivity.class), StaticActivity.class);
        AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Insira o Codigo Refencial ao seu fornecedor:", shadowOf(empty).getMessage());
        // An empty code gives a toast and a new prompt, with no panel request.
        AlertDialog again = ok(empty, "");
        assertNotSame(empty, again);
        assertEquals("Insira um Codigo Referencial Valido", ShadowToast.getTextOfLatestToast());
        // The panel answers 404 for "a b", which leads to the error dialog.
        AlertDialog error = ok(again, "a b");
        assertEquals("Codigo Referencial Invalido!", shadowOf(error).getMessage());
        // OK on the error dialog brings back a prompt. "a b&c" then sets revenda, which ends the
        // polling and returns to MainActivity.
        ok(ok(error, null), "a b&c");
        assertEquals("Loja Um", StaticActivity.revenda);
        next(prompting, MainActivity.class);
        panel.stop(0);
        // Destroying a StaticActivity must leave myContext null.
        Robolectric.buildActivity(StaticActivity.class).setup().destroy();
        assertNull(StaticActivity.myContext);
    }

    @Test
    public void onceSetTheStartOpensTheSportsPage() {
        StaticActivity.revenda = "Loja";
        Activity main = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(main).peekNextStartedActivity());
        shadowOf(main).getContentView().performClick();
        WebView webView = next(main, SlcdvSportsActivity.class).findViewById(R.id.webview);
        // The page URL and both endpoint methods are built on hostdns.panelurl.
        assertEquals(hostdns.panelurl + "sports.php", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUseWideViewPort() && webView.getSettings().getLoadWithOverviewMode());

        assertEquals(hostdns.panelurl + "getappuser.php", hostdns.getappuser());
        assertEquals(hostdns.panelurl + "playlist.php", hostdns.playlist());
    }
}
