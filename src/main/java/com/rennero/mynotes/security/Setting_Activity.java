/*
 * Lets the user edit two parallel sets of security settings, a real set and a set whose keys end
 * in "_virsual", all stored in the private SharedPreferences file "prefs". onCreate loads each
 * flag and password into fields, binds the switches and wires listeners. Each toggle listener
 * flips its field, sets the switch from it and writes it back through one shared editor. onResume
 * redraws every switch's checked and clickable state from those fields, forcing off the options
 * that need a password, and the two password dialogs call onResume after saving so the screen
 * refreshes at once. Checked-change listeners keep the real and virtual fingerprint switches from
 * both being on.
 */
package com.rennero.mynotes.security;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.security.dialog.CancelRemovePasswordListener;
import app.security.dialog.CancelRemoveVirtualPasswordListener;
import app.security.dialog.DialogCancelListener;
import app.security.dialog.RemovePasswordListener;
import app.security.dialog.RemoveVirtualPasswordListener;
import app.security.dialog.VerifyCurrentPasswordListener;
import app.security.dialog.VerifyCurrentVirtualPasswordListener;

import com.rennero.mynotes.R;

import java.util.Objects;

/**
 * Settings, switches and the editor sit in public fields, so they can be reached through the
 * activity reference that is handed to every dialog listener built here.
 */
public class Setting_Activity extends AppCompatActivity {

    /**
     * These are boxed Booleans, and the toggles negate them with "!", which unboxes. Each one must
     * therefore be assigned before its listener can fire. onCreate loads all of them from prefs,
     * except passwordEnabled and virtualPasswordEnabled, which come from the empty-password
     * checks.
     */
    public Boolean hiddenLocked, openWithPassword, encDecPassEnabled, passwordEnabled, fingerEnabled;
    public Boolean virtualHiddenLocked, virtualOpenWithPassword, virtualEncDecPassEnabled, virtualPasswordEnabled, virtualFingerEnabled, virtualDefaultEnabled;
    public Switch hiddenLockedSwitch, openWithPasswordSwitch, encDecPasswordSwitch, passwordSwitch, fingerSwitch;
    public Switch virtualHiddenLockedSwitch, virtualOpenWithPasswordSwitch, virtualEncDecPasswordSwitch, virtualPasswordSwitch, virtualFingerSwitch, virtualDefaultSwitch;
    /**
     * The login passwords default to "" when the key is absent, and "" means no password is set.
     * encDecPassword and virtualEncDecPassword are only assigned when a dialog saves one, so until
     * then they are null.
     */
    public String password, encDecPassword, virtualPassword, virtualEncDecPassword;
    public Toolbar toolbar;
    public CardView virtualCard;
    public TextView changePasswordText, virtualChangePasswordText;
    public SharedPreferences prefs;
    /**
     * One editor is shared by every write in the class. Each put is followed by apply(), which
     * commits the editor's pending changes to the file in the background.
     */
    public SharedPreferences.Editor prefsEditor;
   public static final int DEFAULT_CODE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(R.string.security);
        // MODE_PRIVATE keeps the "prefs" file readable only by this app's user id.
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        /*real mode setting variable*/
        hiddenLocked = prefs.getBoolean("IS_LOCKED_HIDDEN", false);
        password = prefs.getString("PASSWORD", "");
        openWithPassword = prefs.getBoolean("IS_Open_With_Password", false);
        encDecPassEnabled = prefs.getBoolean("IS_enable_enc_dec_pass", false);
        fingerEnabled = prefs.getBoolean("IS_EnableFinger", false);
        /*virsual mode setting variable*/
        virtualHiddenLocked = prefs.getBoolean("IS_LOCKED_HIDDEN_virsual", false);
        virtualPassword = prefs.getString("PASSWORD_virsual", "");
        virtualOpenWithPassword = prefs.getBoolean("IS_Open_With_Password_virsual", false);
        virtualEncDecPassEnabled = prefs.getBoolean("IS_enable_enc_dec_pass_virsual", false);
        virtualFingerEnabled = prefs.getBoolean("IS_EnableFinger_virsual", false);
         virtualDefaultEnabled = prefs.getBoolean("is_virsual_default", false);
        // The layout has to be inflated before any findViewById call below, or each lookup returns
        // null.
        setContentView(R.layout.activity_setting_);
        /*set real mode action view*/
        fingerSwitch = findViewById(R.id.enable_finger);
        openWithPasswordSwitch = findViewById(R.id.open_app_with_password);
        encDecPasswordSwitch = findViewById(R.id.enable_enc_dec_pass);
        passwordSwitch = findViewById(R.id.password_switch);
        hiddenLockedSwitch = findViewById(R.id.HidelockedSwitch);
        changePasswordText = findViewById(R.id.changePassword);
        /*set virsual mode action view*/
        virtualFingerSwitch = findViewById(R.id.enable_finger_with_virsual);
        virtualOpenWithPasswordSwitch = findViewById(R.id.open_app_with_password_virsual);
        virtualEncDecPasswordSwitch = findViewById(R.id.enable_enc_dec_pass_virsual);
        virtualPasswordSwitch = findViewById(R.id.password_switch_virsual);
        virtualHiddenLockedSwitch = findViewById(R.id.HidelockedSwitch_virsual);
        virtualChangePasswordText = findViewById(R.id.changePassword_virsual);
        virtualDefaultSwitch = findViewById(R.id.virsual_default);
        /*setup hidden white space*/
        virtualCard = findViewById(R.id.card_virsual);
        // The virtual card is hidden on every create, but its switches still get listeners here
        // and their state in onResume.
        virtualCard.setVisibility(View.GONE);
        toolbar = findViewById(R.id.settings_toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no action bar. The setSupportActionBar call just above
        // installs the toolbar as one, so this succeeds.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        /*set real mode password state*/
        if (password.matches("")){
            passwordEnabled = false;
            prefsEditor.putBoolean("ENABLE_PASSWORD", false);
            prefsEditor.apply();
        }else{
            prefsEditor.putBoolean("ENABLE_PASSWORD", true);
            prefsEditor.apply();
            passwordEnabled = true;
        }
        /*set virsual mode password state*/
        if (virtualPassword.matches("")){
            virtualPasswordEnabled = false;
            prefsEditor.putBoolean("ENABLE_PASSWORD_VIRSUAL", false);
            prefsEditor.apply();

        }else{
            prefsEditor.putBoolean("ENABLE_PASSWORD_VIRSUAL", true);
            prefsEditor.apply();
            virtualPasswordEnabled = true;
        }
     /*start Real mode listeners*/

        /*handle hidden lock switch action*/
        hiddenLockedSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenLocked = !hiddenLocked;
                hiddenLockedSwitch.setChecked(hiddenLocked);
                prefsEditor.putBoolean("IS_LOCKED_HIDDEN", hiddenLocked);
                prefsEditor.apply();

            }
        });

        /*handle finger print action */
        fingerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerEnabled = !fingerEnabled;
                fingerSwitch.setChecked(fingerEnabled);
                prefsEditor.putBoolean("IS_EnableFinger", fingerEnabled);
                virtualFingerEnabled = false;
                prefsEditor.apply();
            }
        });
         // This keeps the two fingerprint options apart. Whenever the real switch becomes checked,
         // whether by the user or by onResume, the virtual switch is unchecked and its key is
         // written false. Unchecking the virtual switch fires its own listener, which acts only
         // when checked, so the two listeners do not loop.
         fingerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 if (fingerSwitch.isChecked()){
                      virtualFingerSwitch.setChecked(false);
                      prefsEditor.putBoolean("IS_EnableFinger_virsual", false);
                      prefsEditor.apply();
                 }
             }
         });

        /* handle ask password when switch to real verual mode*/
        openWithPasswordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithPassword = !openWithPassword;
                openWithPasswordSwitch.setChecked(openWithPassword);
                prefsEditor.putBoolean("IS_Open_With_Password", openWithPassword);
                prefsEditor.apply();

            }
        });
        // Fingerprint can only be used while open-with-password is on. Unchecking disables and
        // unchecks the fingerprint switch. This changes only the view: fingerEnabled and
        // IS_EnableFinger keep their values until onResume redraws.
        openWithPasswordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!openWithPasswordSwitch.isChecked())
                {
                    fingerSwitch.setClickable(false);
                    fingerSwitch.setChecked(false);
                } else{
                    fingerSwitch.setClickable(true);
                }
            }
        });
        /*handle enable ecnription and decryption with password*/
        encDecPasswordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordDialog("Add Ensryption and Decryption Password");
            }
        });
        // The touch listener runs before click handling and returns false, so the touch still
        // reaches the switch. Once the flag is on, onResume makes the switch non-clickable, so a
        // touch only shows the toast and no dialog opens.
        encDecPasswordSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (encDecPassEnabled){
                    Toast.makeText(getApplicationContext(),R.string.cannot_make_change,Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        /*handle password enable switch when disable password in real mode*/
        passwordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordEnabled)
                {
                    // The dialog is not dismissed by outside touches, and it asks for the soft
                    // keyboard to be shown. requireNonNull throws if the dialog has no window.
                    final Dialog dialog = new Dialog(Setting_Activity.this);
                    dialog.setContentView(R.layout.password_dialog);
                    dialog.setCanceledOnTouchOutside(false);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    EditText editText = dialog.findViewById(R.id.password_dialog_editText);
                    TextView title = dialog.findViewById(R.id.password_title);
                    title.setText("password Required");
                    Button ok = dialog.findViewById(R.id.password_dialog_ok), cancell = dialog.findViewById(R.id.password_dialog_cancel);
                    // The OK and cancel handlers are separate listener objects. They receive this
                    // activity, the input field and the dialog, so any result they produce goes
                    // through those references.
                    ok.setOnClickListener(new RemovePasswordListener(Setting_Activity.this, editText, dialog));
                    cancell.setOnClickListener(new CancelRemovePasswordListener(Setting_Activity.this, dialog));
                    dialog.show();
                }else
                {
                    showPasswordDialog("Add Password");
                }

            }
        });
        /*handle change password*/
        changePasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Setting_Activity.this);
                dialog.setContentView(R.layout.password_dialog);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                EditText editText = dialog.findViewById(R.id.password_dialog_editText);
                TextView title = dialog.findViewById(R.id.password_title);
                title.setText("Enter Current Password");
                Button ok = dialog.findViewById(R.id.password_dialog_ok), cancell = dialog.findViewById(R.id.password_dialog_cancel);
                ok.setOnClickListener(new VerifyCurrentPasswordListener(Setting_Activity.this, editText, dialog));
                cancell.setOnClickListener(new DialogCancelListener(Setting_Activity.this, dialog));
                dialog.show();

            }
        });



        /*end real mode listeners*/
        /*start virsual mode handler*/
        /*handle hidden lock switch action*/
        virtualHiddenLockedSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualHiddenLocked = !virtualHiddenLocked;
                virtualHiddenLockedSwitch.setChecked(virtualHiddenLocked);
                prefsEditor.putBoolean("IS_LOCKED_HIDDEN_virsual", virtualHiddenLocked);
                prefsEditor.apply();

            }
        });

        /*handle finger print action */
        virtualFingerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualFingerEnabled = !virtualFingerEnabled;
                virtualFingerSwitch.setChecked(virtualFingerEnabled);
                prefsEditor.putBoolean("IS_EnableFinger_virsual", virtualFingerEnabled);
                prefsEditor.apply();
            }
        });
        // When the virtual switch becomes checked, the real fingerprint switch is unchecked. That
        // listener does nothing on uncheck. IS_EnableFinger itself is not written here.
        virtualFingerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (virtualFingerSwitch.isChecked()){
                    fingerSwitch.setChecked(false);
                }
            }
        });

        /* handle ask password when switch to virsual  mode*/
        virtualOpenWithPasswordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualOpenWithPassword = !virtualOpenWithPassword;
                virtualOpenWithPasswordSwitch.setChecked(virtualOpenWithPassword);
                prefsEditor.putBoolean("IS_Open_With_Password_virsual", virtualOpenWithPassword);
                prefsEditor.apply();

            }
        });
        // The virtual fingerprint switch is disabled and unchecked whenever virtual
        // open-with-password is off. Only the view changes here.
        virtualOpenWithPasswordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!virtualOpenWithPasswordSwitch.isChecked())
                {
                    virtualFingerSwitch.setClickable(false);
                    virtualFingerSwitch.setChecked(false);
                } else{
                    virtualFingerSwitch.setClickable(true);
                }
            }
        });
        /*handle enable ecnription and decryption with passwored*/
        virtualEncDecPasswordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVirtualPasswordDialog("Add Ensryption and Decryption Password");
            }
        });
        // Once the virtual encryption flag is set, touches only show the toast, because onResume
        // has made this switch non-clickable.
        virtualEncDecPasswordSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (virtualEncDecPassEnabled){
                    Toast.makeText(getApplicationContext(),R.string.cannot_make_change,Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        /*handle password enable switch when disable password in virsual mode*/
        virtualPasswordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (virtualPasswordEnabled)
                {
                    final Dialog dialog = new Dialog(Setting_Activity.this);
                    dialog.setContentView(R.layout.password_dialog);
                    dialog.setCanceledOnTouchOutside(false);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    EditText editText = dialog.findViewById(R.id.password_dialog_editText);
                    TextView title = dialog.findViewById(R.id.password_title);
                    title.setText("password Required");
                    Button ok = dialog.findViewById(R.id.password_dialog_ok), cancell = dialog.findViewById(R.id.password_dialog_cancel);
                    ok.setOnClickListener(new RemoveVirtualPasswordListener(Setting_Activity.this, editText, dialog));
                    cancell.setOnClickListener(new CancelRemoveVirtualPasswordListener(Setting_Activity.this, dialog));
                    dialog.show();
                }else
                {
                    showVirtualPasswordDialog("Add Password");
                }

            }
        });
        /*handle change password*/
        virtualChangePasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Setting_Activity.this);
                dialog.setContentView(R.layout.password_dialog);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                EditText editText = dialog.findViewById(R.id.password_dialog_editText);
                TextView title = dialog.findViewById(R.id.password_title);
                title.setText("Enter Current Password");
                Button ok = dialog.findViewById(R.id.password_dialog_ok), cancell = dialog.findViewById(R.id.password_dialog_cancel);
                ok.setOnClickListener(new VerifyCurrentVirtualPasswordListener(Setting_Activity.this, editText, dialog));
                cancell.setOnClickListener(new DialogCancelListener(Setting_Activity.this, dialog));
                dialog.show();

            }
        });
        /*done virsual mde handler*/
 /*handle virtual default mode*/
  virtualDefaultSwitch.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View v) {
        virtualDefaultEnabled = !virtualDefaultEnabled;
         virtualDefaultSwitch.setChecked(virtualDefaultEnabled);
         prefsEditor.putBoolean("is_virsual_default", virtualDefaultEnabled);
         prefsEditor.apply();

     }
 });

    }
    /*handle up button*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // android.R.id.home is the up arrow enabled in onCreate. finish() closes this screen, and
        // super still handles the item.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * This runs on every return to the foreground, and the dialog OK handlers also call it
     * directly to redraw. Only the two encryption flags are re-read from prefs, because the
     * dialogs write those keys but not the matching fields. Every other value comes from the
     * in-memory fields.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        encDecPassEnabled = prefs.getBoolean("IS_enable_enc_dec_pass", false);
        virtualEncDecPassEnabled = prefs.getBoolean("IS_enable_enc_dec_pass_virsual", false);

    /*set real mode view state*/
        if (passwordEnabled){
            passwordSwitch.setChecked(true);
            changePasswordText.setClickable(true);
            fingerSwitch.setClickable(true);
            openWithPasswordSwitch.setClickable(true);
            hiddenLockedSwitch.setClickable(true);
        }else
        {
            passwordSwitch.setChecked(false);
            fingerSwitch.setClickable(false);
            openWithPasswordSwitch.setClickable(false);
            changePasswordText.setClickable(false);
            hiddenLockedSwitch.setClickable(false);
            openWithPassword = false;
            prefsEditor.putBoolean("IS_Open_With_Password",openWithPassword);
            prefsEditor.apply();
            fingerSwitch.setChecked(false);
            openWithPasswordSwitch.setChecked(false);
            hiddenLockedSwitch.setChecked(false);
        }
        /*set hidden */
        if (hiddenLocked){
            hiddenLockedSwitch.setChecked(true);

        }else
        {
            hiddenLockedSwitch.setChecked(false);
        }
        // The fingerprint switch is clickable only while open-with-password is on, and it is
        // unchecked when that option is off.
        if (openWithPassword){
            openWithPasswordSwitch.setChecked(true);
            fingerSwitch.setClickable(true);

        }else
        {
            openWithPasswordSwitch.setChecked(false);
            fingerSwitch.setClickable(false);
            fingerSwitch.setChecked(false);

        }
        // This reads the switch rather than the field. The switch was just set from
        // openWithPassword, so this block agrees with the one above.
        if (!openWithPasswordSwitch.isChecked())
        {
            fingerSwitch.setClickable(false);
            fingerSwitch.setChecked(false);
        } else{
            fingerSwitch.setClickable(true);
        }
        /*handle finger print mode*/
        if (fingerEnabled){
            if (openWithPassword){
                fingerSwitch.setChecked(true);
                virtualFingerSwitch.setChecked(false);
            }else{
                fingerSwitch.setChecked(false);
            }
        }
   /*handle encryption and decryption state*/
        if (encDecPassEnabled)
        {
            encDecPasswordSwitch.setChecked(true);
            encDecPasswordSwitch.setClickable(false);
        }
        /*done setup real mode state */

        /*set virsual mode view state*/
        if (virtualPasswordEnabled){
            virtualPasswordSwitch.setChecked(true);
            virtualChangePasswordText.setClickable(true);
            virtualFingerSwitch.setClickable(true);
            virtualOpenWithPasswordSwitch.setClickable(true);
            virtualHiddenLockedSwitch.setClickable(true);
        }else
        {
            virtualPasswordSwitch.setChecked(false);
            virtualFingerSwitch.setClickable(false);
            virtualOpenWithPasswordSwitch.setClickable(false);
            virtualChangePasswordText.setClickable(false);
            virtualHiddenLockedSwitch.setClickable(false);
            virtualOpenWithPassword = false;
            prefsEditor.putBoolean("IS_Open_With_Password_virsual",virtualOpenWithPassword);
            prefsEditor.apply();
            virtualFingerSwitch.setChecked(false);
            virtualOpenWithPasswordSwitch.setChecked(false);
            virtualHiddenLockedSwitch.setChecked(false);
        }
        /*set hidden */
        if (virtualHiddenLocked){
            virtualHiddenLockedSwitch.setChecked(true);

        }else
        {
            virtualHiddenLockedSwitch.setChecked(false);
        }
        if (virtualOpenWithPassword){
            virtualOpenWithPasswordSwitch.setChecked(true);
            virtualFingerSwitch.setClickable(true);

        }else
        {
            virtualOpenWithPasswordSwitch.setChecked(false);
            virtualFingerSwitch.setClickable(false);
            virtualFingerSwitch.setChecked(false);

        }
        if (!virtualOpenWithPasswordSwitch.isChecked())
        {
            virtualFingerSwitch.setClickable(false);
            virtualFingerSwitch.setChecked(false);
        } else{
            virtualFingerSwitch.setClickable(true);
        }
        /*handle finger print mode*/
        if (virtualFingerEnabled){
            if (virtualOpenWithPassword){
                virtualFingerSwitch.setChecked(true);
                fingerSwitch.setChecked(false);
            }else{
                virtualFingerSwitch.setChecked(false);
            }
        }
        /*handle encryption and decryption state*/
        if (virtualEncDecPassEnabled)
        {
            virtualEncDecPasswordSwitch.setChecked(true);
            virtualEncDecPasswordSwitch.setClickable(false);
        }
        /*done setup virsual mode state */
    /*handle virsual default mode state*/
     if (virtualDefaultEnabled){
         virtualDefaultSwitch.setChecked(true);
     }else{
         virtualDefaultSwitch.setChecked(false);
     }

    }

    /**
     * The option string selects both the dialog's wording and what OK saves. "Add Password" and
     * "Enter New Password" set the login password. "Add Ensryption and Decryption Password" sets
     * the encryption password. Any other string passes validation but saves nothing, though it
     * still calls onResume. Both dialog methods share the password_virsual layout.
     */
    public void showPasswordDialog(final String option) {
        final Dialog dialog = new Dialog(Setting_Activity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.password_virsual);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final EditText editText = dialog.findViewById(R.id.password_dialog_editText);
        TextView info_text = dialog.findViewById(R.id.enc_dec_title);
        // The explanatory text stays visible only for the options that are not a login password.
        if (option.equals("Add Password")|| option.equals("Enter New Password")){
            info_text.setVisibility(View.GONE);
        }
        TextView title = dialog.findViewById(R.id.password_title);
        Button ok = dialog.findViewById(R.id.password_dialog_ok),
                cancel = dialog.findViewById(R.id.password_dialog_cancel);
        title.setText(option);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is checked in order: empty input is rejected, then input equal to the
                // in-memory virtualPassword. For example, with virtualPassword "abcd", entering
                // "abcd" shows pass_eqal_virsual and the dialog stays open. The real and virtual
                // passwords can therefore never be saved equal through this dialog.
                String entered_password = editText.getText().toString();
                if (entered_password.matches("")) {
                    editText.setError(getString(R.string.pass_eror));
                } else if (matchesVirtualPassword(Setting_Activity.this, entered_password)){
                 editText.setError(getString(R.string.pass_eqal_virsual));
                }
                else {
                    // Saving sets passwordEnabled in memory so onResume unlocks the dependent
                    // switches. ENABLE_PASSWORD is not written here; it is derived again on the
                    // next onCreate.
                    if (option.equals("Add Password") || option.equals("Enter New Password")) {
                        password = entered_password;
                        prefsEditor.putString("PASSWORD", password);
                        prefsEditor.apply();
                        passwordEnabled = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.pass_entered), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }else if (option.equals("Add Ensryption and Decryption Password"))
                    {
                        // The encryption password and its enabled flag are written together. The
                        // encDecPassEnabled field catches up when onResume re-reads the flag.
                        encDecPassword = entered_password;
                        prefsEditor.putString("ENC_DEC_PASS", encDecPassword);
                        prefsEditor.putBoolean("IS_enable_enc_dec_pass", true);
                        prefsEditor.apply();
                        Toast.makeText(getApplicationContext(), getString(R.string.pass_entered), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                    // This is reached only after validation passes, so it redraws the switches
                    // from the new state. The error branches skip it and leave the dialog open for
                    // another try.
                    onResume();
                }
            }
        });
        // Cancelling undoes the visual flip made by the click that opened the dialog. For "Enter
        // New Password" no switch is touched, because that dialog is not opened by a switch.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (option.equals("Add Password"))
                {
                    passwordSwitch.setChecked(false);
                }
                else if (option.equals("Add Ensryption and Decryption Password"))
               {
                   encDecPasswordSwitch.setChecked(false);
               }

            }
        });
        dialog.show();
    }
    /*method for virsual pass*/
    public final void showVirtualPasswordDialog(final String option) {
        final Dialog dialog = new Dialog(Setting_Activity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.password_virsual);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final EditText editText = dialog.findViewById(R.id.password_dialog_editText);
        TextView info_text = dialog.findViewById(R.id.enc_dec_title);
        if (option.equals("Add Password")|| option.equals("Enter New Password")){
            info_text.setVisibility(View.GONE);
        }
        TextView title = dialog.findViewById(R.id.password_title);
        Button ok = dialog.findViewById(R.id.password_dialog_ok),
                cancel = dialog.findViewById(R.id.password_dialog_cancel);
        title.setText(option);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String entered_password = editText.getText().toString();
                if (entered_password.matches("")) {
                    editText.setError(getString(R.string.pass_eror));
                } else if (matchesPassword(Setting_Activity.this, entered_password)){
                    editText.setError(getString(R.string.pass_eqal));
                }
                else {
                    if (option.equals("Add Password") || option.equals("Enter New Password")) {
                        virtualPassword = entered_password;
                        prefsEditor.putString("PASSWORD_virsual", virtualPassword);
                        prefsEditor.apply();
                        virtualPasswordEnabled = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.pass_entered), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }else if (option.equals("Add Ensryption and Decryption Password"))
                    {
                        virtualEncDecPassword = entered_password;
                        prefsEditor.putString("ENC_DEC_PASS_virsual", virtualEncDecPassword);
                        prefsEditor.putBoolean("IS_enable_enc_dec_pass_virsual", true);
                        prefsEditor.apply();
                        Toast.makeText(getApplicationContext(), getString(R.string.pass_entered), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                    onResume();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (option.equals("Add Password"))
                {
                    virtualPasswordSwitch.setChecked(false);
                }
                else if (option.equals("Add Ensryption and Decryption Password"))
                {
                    virtualEncDecPasswordSwitch.setChecked(false);
                }

            }
        });
        dialog.show();
    }
    /**
     * The comparison is against the activity's in-memory field and is case-sensitive and exact.
     * The argument must be non-null. An empty field never matches here, because empty input is
     * rejected before this runs.
     */
    public static boolean matchesPassword(Setting_Activity setting_activity, String password) {
        return password.equals(setting_activity.password);
    }
    /**
     * This is the same exact comparison against virtualPassword. For example, with virtualPassword
     * "" and input "x", it returns false.
     */
    public static boolean matchesVirtualPassword(Setting_Activity setting_activity, String password) {
        return password.equals(setting_activity.virtualPassword);
    }

}
