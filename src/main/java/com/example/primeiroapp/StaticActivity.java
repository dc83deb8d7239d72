/*
 * Prompts the user for a reference code in a dialog and passes a lookup URL built from that code
 * to Checker. Init starts this activity only while revenda still holds "undefined". onCreate
 * stores the activity in myContext and opens the prompt, and onDestroy clears it. ShowDialogError
 * reopens the same prompt, so the dialogs can repeat until a non-empty code is sent.
 */
package com.example.primeiroapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class StaticActivity extends Activity {
    /**
     * Init keeps launching the prompt for as long as this still equals the sentinel "undefined".
     */
    public static String revenda = "undefined";
    /**
     * Base of the lookup URL; it must end with a slash because "getrevenda.php" is appended to it
     * directly.
     */
    public static String revendaurl = "https://refpanel.example/p/testes/ibosubrevdemo/a/";


    /**
     * Refers to the live activity between onCreate and onDestroy, and is null otherwise.
     */
    public static Context myContext;
    public static void Init(Context _context){
        if (revenda.equals("undefined")) {
            _context.startActivity(new Intent(_context, StaticActivity.class));
        }
    }

    public static void restart(Context _context) {
        try {
            // The target class is looked up by name at run time, so a missing class surfaces as an
            // unchecked RuntimeException.
            _context.startActivity(new Intent(_context, Class.forName("com.ativaplay.livestore.MainActivity")));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void  ShowDialog(Context _context) {
        final EditText editText = new EditText(_context);
        // These sizes are raw pixels, not density-independent units.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(150, 50);
        editText.setLayoutParams(layoutParams);
        editText.setGravity(Gravity.CENTER);


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context);

        alertDialogBuilder.setTitle("AVISO");
        alertDialogBuilder.setMessage("Insira o Codigo Refencial ao seu fornecedor:");
        alertDialogBuilder.setView(editText);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userInput = editText.getText().toString();
                Log.i("MEU LOG", userInput);
                // On an empty entry, a toast is shown and a new dialog is opened, because the
                // current dialog closes once OK is pressed.
                if (userInput.equals("")) {
                    Toast.makeText(_context, "Insira um Codigo Referencial Valido", Toast.LENGTH_LONG).show();

                    ShowDialog(_context);

                }else {
                    // The input is URI-encoded so that characters such as & or spaces cannot
                    // change the query; for example, "a b" becomes ref_id=a%20b.
                    Checker.checkReferenceCode(_context,revendaurl + "getrevenda.php?ref_id="+ Uri.encode(userInput));


                }

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    public static void  ShowDialogError(Context _context) {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context);

        alertDialogBuilder.setTitle("AVISO");
        alertDialogBuilder.setMessage("Codigo Referencial Invalido!");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                    // Going back to the prompt lets the user enter the code again after it has
                    // been rejected.
                    ShowDialog(_context);

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myContext = this;
        ShowDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here so the static field does not keep the destroyed activity reachable.
        myContext = null;
    }

}
