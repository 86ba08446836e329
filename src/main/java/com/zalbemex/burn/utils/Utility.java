/*
 * Provides stateless static helpers that the app's screens call directly: loading fonts from
 * assets, checking connectivity, building themed dialogs, swapping fragments, parsing and
 * formatting server timestamps, shortening large numbers, editing shared preferences, and sending
 * one blocking HTTP POST. The methods share no mutable state; persisted values go through
 * PrefsHelper and theme colours come from StyleUtils. Several helpers build on one another: the
 * OK-only dialog overloads all end in showStyledDialog, setUserAge cuts a date string into parts
 * for getAge, and getConvertedDateTime appends getDayNumberSuffix. Server timestamps are expected
 * as yyyy-MM-dd'T'HH:mm:ss, and most parsers swap the 'T' for a space first. The date-comparison
 * methods print a parse failure and return a default value instead of throwing.
 */
package com.zalbemex.burn.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalbemex.burn.R;
import com.zalbemex.burn.adapters.SpinnerDialogAdapter;
import com.zalbemex.burn.app.BaseActivity;
import com.zalbemex.burn.datepicker.SpinnerDatePickerDialogBuilder;
import com.zalbemex.burn.fragments.ScheduleClassFragment;
import com.zalbemex.burn.fragments.ScheduleDateFragment;
import com.zalbemex.burn.fragments.ScheduleInstructorFragment;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.CustomAddModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.WidgetsModel;
import com.newrelic.agent.android.instrumentation.ApacheInstrumentation;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import timber.log.Timber;

/**
 * Every member is static and the only fields are constants, so there is nothing to construct or
 * initialise; callers pass in the Context, Activity or view that each helper needs.
 */
public class Utility {
    /**
     * These codes are passed as the loc argument of showSettingDialog and pick which system
     * settings screen its second button opens. Only the internet code is public.
     */
    private static final int NO_GPS_ACCESS = 2;

    public static final int NO_INTERNET_CONNECTION = 1;

    /**
     * Does nothing below API 21. On newer versions the activity's layout extends under the status
     * bar, and that bar is painted with the transparent colour resource so the content behind it
     * shows through.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        //For making the status bar translucent for lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View view = activity.getWindow().getDecorView();
            // LAYOUT_STABLE keeps the insets reported to the layout fixed as the system bars show
            // or hide, and LAYOUT_FULLSCREEN places content beneath the status bar. Views that
            // must not sit under the bar therefore need their own top inset handling.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);
            Window window = activity.getWindow();
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color

            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
        }
    }


    /**
     * function to check the android version is Oreo Or Higher
     *
     * @return boolean value.
     */
    public static boolean isAndroidOOrHigher() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ;
    }

    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     */
    public static Typeface setTypeFace_fm(Context context) {
        // Each font loader reads its asset file and builds a new Typeface on every call. Nothing
        // is cached here, so a caller that styles many views should keep the result. The file name
        // must match an entry in the assets folder exactly, including case, or creation fails at
        // runtime.
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "fm-font.ttf");
    }


    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     */
    public static Typeface setTypeFace_fm_new(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "fm-new-fonts.ttf");
    }

    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getFontAwesomeWebFont(Context context) {
        // Loads the same asset file as setTypeFace_fontawesome, so the two return equivalent
        // typefaces.
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "fontawesome-webfont.ttf");
    }
    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getSimpleLineIcons(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "Simple-Line-Icons.ttf");
    }

    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getMaterialIconsRegular(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "matireal_icons_regular.ttf");
    }

    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getOswaldRegular(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "Oswald-Regular.ttf");
    }


    /***
     * Function to getOswaldLight for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getOswaldLight(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "Oswald-Light.ttf");
    }

    /***
     * Function to getOswaldBold for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getOswaldBold(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "Oswald-Bold.ttf");
    }

    /***
     * Function to moon icons custom font for setting icons.
     *
     * @return Typeface
     * @param {Context} context.
     */
    public static Typeface getMoonIcons(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "moon.ttf");
    }

    /***
     * Function to setTypeFace for setting font.
     *
     * @return Typeface
     * @param {Context} context.
     */

    public static Typeface getThemeIcons(Context context) {
        AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, "All_icons-Regular.ttf");
    }

    /**
     * Function to get string from the resource file
     *
     * @param {Context}
     * @param {Id}
     * @return String
     */

    public static String getResourcesString(Context context, int id) {

        // A null context or the id -1 means "no text" and yields null instead of an exception. Any
        // other id that is not a string resource still throws from getString.
        if (context == null || id == -1) {
            return null;
        }

        return context.getResources().getString(id);
    }

    /***
     * function to check the String value is null or empty
     *
     * @param {String} data
     * @return boolean value
     */
    public static boolean isValueNullOrEmpty(String data) {

        // More than blanks counts as empty here: the literal texts "0.0" and "null" do too, as
        // does any whitespace-only string. Every caller below therefore treats a zero sent as
        // "0.0" like a missing value, including the toast, age, timestamp, list-parsing and
        // coordinate helpers.
        return (data == null || data.equals("") || data.equals("0.0") || data.equals("null") || data.trim().length() == 0);
    }

    /***
     * function to show toast message
     *
     * @param {Context} mContext
     * @param {String} msg
     */
    public static void showToastMessage(Context mContext, String msg) {
        try {
            // The application context lets the toast outlive an activity that is finishing.
            // Messages that isValueNullOrEmpty rejects, such as "null", are skipped without
            // notice, and any failure while showing is only printed.
            if (!isValueNullOrEmpty(msg) && mContext != null) {
                Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showLog(String tag, String message) {
        // Logs at debug level through Timber under the given tag; output appears only if a Timber
        // tree has been planted elsewhere.
        Timber.tag(tag).d(message);
    }

    /**
     * function to get the screen width in pixels
     *
     * @return int.
     */
    public static int getScreenWidth() {

        // Uses the system-wide Resources instead of a Context's, so no Context is needed. The
        // value comes from the system display metrics, not from any particular window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * function to check the internet connection is available or not:
     *
     * @param
     * @return boolean.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean status = false;
        try {
            // Checks Wi-Fi first and falls back to mobile data. A network that is still connecting
            // already counts as available, so a true result does not promise that a request will
            // succeed.
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED
                    || networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                status = true;
            } else {
                networkInfo = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED
                        || networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                    status = true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null NetworkInfo for a network type the device does not
            // have, leaves status false, so the method never throws.
            e.printStackTrace();
        }
        return status;
    }

/**
 * Function to build an alert dialog that can open the settings
 *
 * @param {context, messageStr, title, loc}
 * @return AlertDialog
 */
    public static AlertDialog showSettingDialog(final Context context, String messageStr, String title, final int loc) {

        // Builds the dialog but does not show it; the caller must call show(). OK has a null
        // listener and only closes the dialog, while the settings button starts an activity chosen
        // by loc.
        return new AlertDialog.Builder(context)
                .setMessage(messageStr)
                .setTitle(title)
                .setPositiveButton(R.string.alert_dialog_ok, null)
                .setNegativeButton(R.string.alert_dialog_setting,
                        (dialog, which) -> {
                            // Only the two constants declared above are handled. Any other loc
                            // value makes the settings button just close the dialog.
                            switch (loc) {
                                case NO_INTERNET_CONNECTION:
                                    context.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                                    break;
                                case NO_GPS_ACCESS:
                                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    break;
                            }

                        }).create();
    }



    /*
    Function to execute the api request
    * @param task,params
    * return void
    * */

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task) {
        // Passes a null params array, so doInBackground receives null rather than an empty array.
        execute(task, (P[]) null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SafeVarargs
    public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task, P... params) {
        // Runs on the shared thread pool instead of the serial default executor, so tasks started
        // this way may run at the same time as one another. Dispatch goes through the
        // instrumentation helper with the same task, executor and params.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        if (task instanceof AsyncTask) {
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask<P, ?, ?>) task, executor, params);
        } else {
            task.executeOnExecutor(executor, params);
        }
    }

    /*
    Function to convert first letter in capitals
    * @param inputString
    * return string
    *
    * */
    public static String convertFirstLetterToUpperCase(String inputString) {
        // Only the first character changes, upper-cased with the default locale's rules; the rest
        // stays as given, so "hELLO" becomes "HELLO". An empty string comes back as is, and null
        // throws.
        if (inputString.length() > 0) {
            inputString = inputString.substring(0, 1).toUpperCase() + inputString.substring(1);
        }
        return inputString;
    }

    /**
     * The function have the user defined full color code.
     *
     * @param hex
     * @return Returns a full 6 digit color code with hash Example .in input hex is #fff then the return value is #ffffff.
     */
    public static String getHexaColor(String hex) {
        String color = "";
        // Expands only the four-character short form. The first character is skipped without
        // checking it, and each of the next three is doubled, so "#1a3" gives "#11aa33". Any other
        // length, including an already full "#ffffff", returns an empty string, and null throws.
        if (hex.length() == 4) {
            char r = hex.charAt(1);
            char g = hex.charAt(2);
            char b = hex.charAt(3);
            color = "#" + r + r + g + g + b + b;
        }
        return color;
    }

    public static void showCustomOKOnlyDialog(Context context, @StringRes int resID) {

        // The three OK-only overloads and the non-dismissable variant all end in showStyledDialog,
        // with the dialog_ok layout and no second button.
        showCustomOKOnlyDialog(context, context.getString(resID));
    }

    public static void showCustomOKOnlyDialog(Context context, String msgText) {
        showCustomOKOnlyDialog(context, msgText, null);
    }

    public static void showCustomOKOnlyDialog(Context context, String msgText, View.OnClickListener listener) {
        // Passing 0 as secondBtnId tells showStyledDialog to skip the cancel button. The null text
        // listener leaves taps on the message without effect.
        showStyledDialog(context, msgText, true, null, listener, R.layout.dialog_ok, 0, R.id.btn_ok, R.string.str_ok);
    }

    public static void showCustomNonDismissableDialog(Context context, String msgText, View.OnClickListener listener) {
        // Uses the same layout as the OK-only dialog, but back press and outside taps are
        // disabled, so the OK button is the only way to close it.
        showStyledDialog(context, msgText, false, null, listener, R.layout.dialog_ok, 0, R.id.btn_ok, R.string.str_ok);
    }


    public static void showStyledDialog(Context context, CharSequence msgText, boolean backPressEnable, View.OnClickListener listener, View.OnClickListener okButtonListener, @LayoutRes int layoutResId, @IdRes int secondBtnId, @IdRes int btnId, @StringRes int btnStrResId) {

        // Layout contract: layoutResId must contain a TextView with id txt_heading and a Button
        // with id btnId, and a nonzero secondBtnId must also exist in it. Otherwise findViewById
        // returns null and the setup below throws. The Context must be able to host a window,
        // which normally means an Activity.
        final Dialog mainDialog = new Dialog(context);
        mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mainDialog.setContentView(layoutResId);
        // Only the false case changes anything. When the flag is true the Dialog keeps its default
        // cancel behaviour rather than being forced to be cancellable.
        if (!backPressEnable) {
            mainDialog.setCancelable(false);
            mainDialog.setCanceledOnTouchOutside(false);
        }


        // The window attributes are copied, set to full screen width with a height that fits the
        // content, and written back. Editing the copy alone would not resize the dialog.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mainDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        if (mainDialog.getWindow() != null) {
            mainDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // The message uses the Oswald Light face, loaded fresh for each dialog. The optional
        // listener fires when the message text itself is tapped.
        TextView tv_content = mainDialog.findViewById(R.id.txt_heading);
        tv_content.setTypeface(getOswaldLight(context));
        tv_content.setText(msgText);
        tv_content.setOnClickListener(listener);

        // The second button only closes the dialog; no caller-supplied callback is attached to it.
        if (secondBtnId != 0) {
            Button btnCancel = mainDialog.findViewById(secondBtnId);
            StyleUtilsKt.applyStyling(btnCancel);
            btnCancel.setOnClickListener(v -> mainDialog.dismiss());
        }

        Button btnOk = mainDialog.findViewById(btnId);
        StyleUtilsKt.applyStyling(btnOk);
        btnOk.setText(btnStrResId);
        // The caller's listener runs before the dialog is dismissed, so it can still read views
        // inside the dialog. The button always closes the dialog, whether or not a listener was
        // given.
        btnOk.setOnClickListener(v -> {
            if (okButtonListener != null)
                okButtonListener.onClick(v);
            mainDialog.dismiss();
        });
        mainDialog.show();
    }

    /**
     * The function to set the user age.
     *
     * @param dob date of birth as yyyy-MM-dd
     * @return void.
     */
    public static void setUserAge(String dob, Context context) {
        // Expects yyyy-MM-dd with digits at the fixed positions 0-3, 5-6 and 8-9. A shorter string
        // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        // Blank or null input stores nothing.
        if (!isValueNullOrEmpty(dob)) {
            // Calendar months are zero based
            int age = getAge(Integer.parseInt(dob.substring(0, 4)), Integer.parseInt(dob.substring(5, 7)) - 1, Integer.parseInt(dob.substring(8, 10)));
            // The clamped age from getAge is what gets stored, so a stored 35 or 1 may stand for a
            // birth date outside the accepted range.
            PrefsHelper.setUserAge(context, age);
        }
    }


    /**
     * Reads the model's birth date, which must follow the same yyyy-MM-dd layout.
     */
    public static void setUserAge(RegistrationModel mResponseRegister,Context context) {
        setUserAge(mResponseRegister.getBirthdate(),context);
    }


    /**
     * The function have return the correct age
     *
     * @param year
     * @param month
     * @param day
     * @return age.
     */
    public static int getAge(int year, int month, int day) {
        // month is zero-based, like Calendar.MONTH. The result is the number of full years since
        // the birth date, then clamped: zero or less becomes 1, and anything over 100 becomes 35.
        int age = 1;
        GregorianCalendar cl = new GregorianCalendar();
        int currentYear = cl.get(Calendar.YEAR);
        int currentMonth = cl.get(Calendar.MONTH);
        int currentDay = cl.get(Calendar.DAY_OF_MONTH);

        // Today's fields are read before set() reuses the same calendar for the birth date. The
        // calendar is lenient, so an out-of-range month or day rolls into the next month or year
        // instead of failing.
        cl.set(year, month, day);
        age = currentYear - cl.get(Calendar.YEAR);

        // Takes off one year when this year's birthday has not come yet. For birth month 5, day
        // 20, with today in month 5 on day 10, the result is currentYear - year - 1; on day 20 or
        // later the plain difference stands.
        if ((currentMonth < cl.get(Calendar.MONTH))
                || ((currentMonth == cl.get(Calendar.MONTH)) && (currentDay < cl.get(Calendar.DAY_OF_MONTH)))) {
            age--;
        }

        if (age > 0) {
            if (age > 100) {
                age = 35;
            }
        } else {
            age = 1;
        }
        return age;
    }


    /***
     * Function to setTypeFace for setting font.
     * @param {Context}
     * @return Typeface
     */

    public static Typeface setTypeFace_fontawesome(Context context) {
        AssetManager assetManager = context.getAssets();
        return Typeface.createFromAsset(assetManager, "fontawesome-webfont.ttf");
    }

    /***
     * function to set the theme changing
     *
     * @param checkedColor,mSwitch
     * @return void
     */

    public static void checkedModeUI(int checkedColor, Switch mSwitch) {
        // MULTIPLY keeps the drawables' shading but scales every channel by checkedColor, so white
        // parts take the colour exactly while darker parts stay darker. Both drawables are
        // filtered directly, whatever state the switch is in.
        mSwitch.getThumbDrawable().setColorFilter(checkedColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        mSwitch.getTrackDrawable().setColorFilter(checkedColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

/*
    * Function to change the dialog properties
    *
    * @param
    * return void
    *
    * */
    public static void setDialogProperties(Dialog dialog, Activity mActivity) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        mActivity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (window != null) {
            lp.copyFrom(window.getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The dialog stays cancellable by back press. The DialogAnimation style is set on the live
        // window attributes so showing and hiding use it.
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /*
      Function to navigate the dashboard fragment
     *
     * @param object, tag_string_req, bndl, context
     * return void
     *
     * */
    public static void navigateDashBoardFragment(Fragment object, String tag_string_req, Bundle bndl, FragmentActivity context) {

        // Post the fragment change to the handler queue
        new Handler().post(() -> {
            // update the main content by replacing fragments
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            // This block runs later, on the Looper of the thread that created the Handler. The
            // method must therefore be called from a thread with a Looper, and the swap happens
            // only after the caller's current work finishes.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // A non-null bundle replaces the fragment's arguments before the fragment is added;
            // null keeps whatever arguments it already has.
            if (bndl != null)
                object.setArguments(bndl);
            // Replaces whatever sits in content_frame and records the step on the back stack under
            // the same tag, so Back restores the previous fragment. commitAllowingStateLoss avoids
            // the exception a plain commit throws after the activity has saved its state, but the
            // change may be lost if the activity is then recreated.
            ft.replace(R.id.content_frame, object, tag_string_req);
            ft.addToBackStack(tag_string_req);
            ft.commitAllowingStateLoss();
        });
    }

    /*
     Function to navigate the dashboard schedule fragment
    *
    * @param object, tag_string_req, bndl, context
    * return void
    *
    * */
    public static void navigateDashBoardScheduleFragment(Fragment object, String tag_string_req, Bundle bndl, FragmentActivity context) {
        // update the main content by replacing fragments
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        // Unlike navigateDashBoardFragment, this runs at once on the calling thread, targets
        // schedule_content_frame and adds nothing to the back stack, so Back does not step between
        // the schedule views.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (bndl != null)
            object.setArguments(bndl);
        ft.replace(R.id.schedule_content_frame, object, tag_string_req);
        if (!tag_string_req.equalsIgnoreCase(ScheduleDateFragment.TAG) || !tag_string_req.equalsIgnoreCase(ScheduleClassFragment.TAG) || !tag_string_req.equalsIgnoreCase(ScheduleInstructorFragment.TAG)) {
            ft.commit();
        }
    }
/*
    * Function to save the contact number
    *
    * @param sb,mContext
    * return void
    *
    * */
    public static void saveContactNumbers(StringBuilder sb, Context mContext) {
        // Puts the new numbers in front of the list stored under MOBILE_NUMBERS, joined by a
        // comma, so the newest come first. Nothing is deduplicated, so saving the same number
        // twice stores it twice. A stored value that is blank or "null" is overwritten instead of
        // joined.
        String phoneNumbers = PrefsHelper.getSharedPrefStringData(mContext, "MOBILE_NUMBERS");
        String final_numbers;
        if (!isValueNullOrEmpty(phoneNumbers)) {
            final_numbers = sb.toString() + "," + phoneNumbers;
        } else {
            final_numbers = sb.toString();
        }
        PrefsHelper.setSharedPrefData(mContext, "MOBILE_NUMBERS", final_numbers);
    }


    /**
     * Does the same as saveContactNumbers and writes to the same MOBILE_NUMBERS key, so guest-pass
     * numbers and contact numbers end up in one shared list.
     */
    public static void saveGuestPassesContactNumbers(StringBuilder sb, FragmentActivity mActivity) {
        String phoneNumbers = PrefsHelper.getSharedPrefStringData(mActivity, "MOBILE_NUMBERS");
        String final_numbers;
        if (!isValueNullOrEmpty(phoneNumbers)) {
            final_numbers = sb.toString() + "," + phoneNumbers;
        } else {
            final_numbers = sb.toString();
        }
        PrefsHelper.setSharedPrefData(mActivity, "MOBILE_NUMBERS", final_numbers);
    }

    /*
    * Function to get the default circular  color with theme color
    *
    * @param Context
    * return Drawable
    *
    * */
    public static Drawable getCircleThemeColorForProfile(Context context) {
        // LightingColorFilter multiplies each channel by the theme colour and then adds the theme
        // colour, clamping at 255. Light areas of the drawable therefore push toward the theme
        // colour or white, while dark areas take roughly the plain theme colour.
        Drawable mDrawable = ContextCompat.getDrawable(context, R.drawable.circuler_textview_padding);
        int mColor = StyleUtils.getThemeColor(context);
        mDrawable.setColorFilter(new LightingColorFilter(mColor, mColor));
        return mDrawable;
    }

    /*
    * Function to get select the drawable  color with theme color
    *
    * @param Context
    * return Drawable
    *
    * */
    public static GradientDrawable getCircleThemeColor(Context context) {
        // Builds a new solid oval in the theme colour on each call, with no stroke and no size of
        // its own; its bounds come from the view it is set on.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(StyleUtils.getThemeColor(context));
        return shape;
    }

    /*
    * Function to check the mobile device ble support
    *
    * @param Context
    * return Boolean
    *
    * */
    public static boolean isBleSupported(Activity context) {
        // Reports only whether the device declares the Bluetooth LE feature, not whether Bluetooth
        // is currently switched on.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /*
  * Function to check the mobile device call support
  *
  * @param Context
  * return Boolean
  *
  * */
    public static boolean isPhoneCallingSupported(Context context) {
        // Reports only whether the device declares telephony, not whether a SIM or network is
        // present right now.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /*
     * Function to get  converted date and time
     *
     * @param inputDate
     * return String
     * */
    public static String getConvertedDateTime(String inputDate) {
        String stringDate = "";
        try {
            // The input is parsed as yyyy-MM-dd'T'HH:mm:ss with English rules. The output uses the
            // default locale's weekday and month names, followed by the English ordinal suffix
            // from getDayNumberSuffix for the day number. Any failure, including null input,
            // returns an empty string.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = dateFormat.parse(inputDate);
            stringDate = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(date) + Utility.getDayNumberSuffix(Integer.parseInt(new SimpleDateFormat("dd", Locale.getDefault()).format(date)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringDate;
    }

    /*
    * Function to update the bg position in list
    * @param
    * return int
    *
    * */

    public static int getUpdateBgPosition(String oldDate, ArrayList<String> listPositions) {
        // Returns -1 when the reformatted date is not in the list. The list entries must use the
        // same format that CalendarUtils.getFormattedDate produces.
        return listPositions.indexOf(CalendarUtils.getFormattedDate(oldDate));
    }

    /*
      * Function to get  converted date and time
      *
      * @param dateModel
      * return mString
      * */
    public static String getDuration(ScheduleDateModel dateModel) {
        // Delegates to the string overload, so the model's start and end values must use the
        // yyyy-MM-dd'T'HH:mm:ss layout.
        return getDuration(dateModel.getSTARTDATETIME(), dateModel.getENDDATETIME());
    }

    /**
     * function to check the currentime and time
     * @param startDateTime
     * @return boolean value
     */
    public static boolean isTimeAfterCurrentTime(String startDateTime) {
        // The T separator becomes a space so a single yyyy-MM-dd HH:mm:ss pattern can parse the
        // value. A string with any other layout fails to parse.
        String inputString1 = startDateTime.replace("T", " ");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        boolean flag = false;
        try {
            Date date1 = myFormat.parse(inputString1);
            // Now is formatted and parsed back so both sides are cut to whole seconds in the same
            // time zone. A start time within the current second therefore still counts as not yet
            // passed.
            Date date2 = myFormat.parse(myFormat.format(new Date()));

            if (date1.getTime() >= date2.getTime())
                flag = true;
            else
                flag = false;

        } catch (ParseException e) {
            // A parse failure is only printed, and the method returns false, the same answer as
            // for a time in the past.
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * The function checks whether fewer hours than given are left until the class starts
     *
     * @param dateTime
     * @param minBeforeCancelClass
     * @return true when the cancellation is late
     */
    public static boolean isLateCancellation(String dateTime, int minBeforeCancelClass) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        boolean flag = false;
        try {
            // The server time is parsed in the device's default time zone, the same zone used for
            // now, so both sides compare on one clock. An unparseable value returns false, so the
            // cancellation counts as not late.
            Date date2 = myFormat.parse(dateTime);
            Calendar now = Calendar.getInstance();
            now.set(Calendar.MILLISECOND, 0);
            Date date1 = myFormat.parse(myFormat.format(now.getTime()));

            // The gap is truncated to whole hours toward zero. With 90 minutes left, hoursLeft is
            // 1, so a limit of 2 counts as late. A class that has already started gives a negative
            // value, which is always below a positive limit.
            long diff = date2.getTime() - date1.getTime();
            int hoursLeft = (int) TimeUnit.MILLISECONDS.toHours(diff);
            if (hoursLeft < minBeforeCancelClass) {
                flag = true;
            } else {
                flag = false;
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * function to check next class is before ?
     * @param prevEndDateTime
     *@param nextStartDateTime @return  Next class is stars before prev class is ended
     */
    public static boolean isNextClassIsBefore(String prevEndDateTime, String nextStartDateTime){
        //Next class is stars befoe prev class is ended
        String inputString1 = prevEndDateTime.replace("T", " ");
        String inputString2 = nextStartDateTime.replace("T", " ");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        boolean flag = false;
        try {
            Date date1 = myFormat.parse(inputString1);
            Date date2 = myFormat.parse(inputString2);

            // Equal instants count: a next class that starts exactly when the previous one ends
            // returns true, the same as an overlap. Unparseable input returns false.
            if (date1.getTime() >= date2.getTime())
                flag = true;
            else
                flag = false;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }
    /***
     * Function to convert Value as a Decimal Locale value (commas and periods)
     *
     * @param value
     * @return converted Value
     *
     */

    public static String covertWordToPrice(String value) {
        // The "##.00" pattern always keeps two decimals, which checkZeoAfterDecimal trims later. A
        // fraction in the input is dropped by the long cast below, so "999.99" returns "999".
        // Null, "" and "null" return null; other non-numeric text throws NumberFormatException.
        DecimalFormat df = new DecimalFormat("##.00");
        String mString;
        if (value != null && !value.equals("null") && !value.equals(""))
        {
            double d = Double.parseDouble(value);
            // Casting to long truncates toward zero, so the plain string of that whole number has
            // no decimal point.
            BigDecimal bd = BigDecimal.valueOf((long) d);
            value = bd.toPlainString();
            int wholeValue = 0;
            if (value.contains(".")) {
                value = value.replace(".", " ");
                String[] s = value.split(" ");
                wholeValue = Integer.parseInt(s[0]);
            } else {
                wholeValue = Integer.parseInt(value);
            }
            // From here the number of digits picks the unit. Up to three digits are returned as
            // they are. Four or five digits are divided by 1000 and the dot becomes a comma, so
            // 1234 gives "1,234" and 12000 gives "12,0".
            mString = wholeValue + "";
            if (mString.length() <= 3) {
                return mString;
            } else if (mString.length() <= 5) {
                float thousands = Float.parseFloat(mString) / 1000;
                return Float.toString(thousands).replace(".", ",");
            } else if (mString.length() <= 7) {
                float totValue = Float.parseFloat(mString) / 100000;

                return checkZeoAfterDecimal(df.format(totValue)) + " Lac";
            } else if (mString.length() <= 9) {
                // Eight or nine digits are shown in crores. 12000000 / 10000000 = 1.2, formatted
                // as "1.20" and trimmed, gives "1.2 Cr".
                float totValue = Float.parseFloat(mString) / 10000000;
                return checkZeoAfterDecimal(df.format(totValue)) + " Cr";
            }
        }
        // A ten-digit value that still fits in an int matches no branch and returns null here.
        // Larger values have already thrown in Integer.parseInt.
        return null;
    }

    /***
     * Function to convert Value as a Decimal Locale value (commas and periods)
     *
     * @param mDecimalValue
     * @return converted Value
     *
     */

    public static String covertWordToPriceInThousands(String mDecimalValue) {
        // Null, "" and "null" return null here, as in covertWordToPrice, and other non-numeric
        // text throws NumberFormatException.
        DecimalFormat df = new DecimalFormat("##.00");
        if (mDecimalValue != null && !mDecimalValue.equals("null") && !mDecimalValue.equals(""))
        {
            // Like covertWordToPrice, but with no " Lac" unit. Four to seven digits are shown in
            // thousands with a comma, and eight or nine digits in " Cr" units.
            double d = Double.parseDouble(mDecimalValue);
            BigDecimal bd = BigDecimal.valueOf((long) d);
            mDecimalValue = bd.toPlainString();
            int wholeValue = 0;
            if (mDecimalValue.contains(".")) {
                mDecimalValue = mDecimalValue.replace(".", " ");
                String[] s = mDecimalValue.split(" ");
                wholeValue = Integer.parseInt(s[0]);
            } else
                wholeValue = Integer.parseInt(mDecimalValue);
            mDecimalValue = wholeValue + "";
            if (mDecimalValue.length() <= 3) {
                return mDecimalValue;
            } else if (mDecimalValue.length() <= 7) {
                // Four to seven digits are divided by 1000, and the dot in the float text becomes
                // a comma: 4500 gives "4,5" and 45000 gives "45,0". Float precision limits how
                // many digits are exact for the largest values.
                float thousands = Float.parseFloat(mDecimalValue) / 1000;
                return Float.toString(thousands).replace(".", ",");
            } else if (mDecimalValue.length() <= 9) {
                float totValue = Float.parseFloat(mDecimalValue) / 10000000;

                // For eight or nine digits, 250000000 / 10000000 = 25.0 is formatted as "25.00",
                // which checkZeoAfterDecimal turns into "25", giving "25 Cr".
                return checkZeoAfterDecimal(df.format(totValue)) + " Cr";
            }
        }
        // Ten-digit values that fit in an int match no branch and also return null.
        return null;
    }

    /**
     * Trims the "##.00" output. A value containing ".00" is cut to its whole number ("3.00" to
     * "3"); otherwise a single trailing zero is dropped ("2.50" to "2.5"), and "2.55" is returned
     * unchanged. At most one zero is removed on the second path.
     */
    private static String checkZeoAfterDecimal(String value) {
        final String mInputValue;
        if (value.contains(".00")) {
            int num = (int) Float.parseFloat(value);
            mInputValue = num + "";
        } else if (value.endsWith("0")) {
            mInputValue = value.substring(0, value.length() - 1);
        } else {
            mInputValue = value;
        }
        return mInputValue;
    }


    /**
     * function to the bar graph month duration date
     * @return startDate/todayDate
     */
    public static String getMonthDurationValues(String durationType) {
        // Builds a "start/end" range string that ends today, with both dates in MM-dd-yyyy. The
        // dates use '-', so the '/' separates the two parts without ambiguity.
        String startDate = "";
        String todayDate = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy",  Locale.getDefault()) ;
        Calendar calendar = Calendar.getInstance();
        todayDate = dateFormat.format(calendar.getTime());
        Calendar calendarStartDate = Calendar.getInstance();
        // "week" in any case goes back seven days. Any other value goes back one calendar month,
        // so the range length depends on the month. Null throws.
        if (durationType.equalsIgnoreCase("week")) {
            calendarStartDate.add(Calendar.WEEK_OF_MONTH, -1);
        } else {
            calendarStartDate.add(Calendar.MONTH, -1);
        }

        startDate = dateFormat.format(calendarStartDate.getTime());

        Utility.showLog("previous_MonthYear",startDate+"/"+todayDate);

        return startDate+"/"+todayDate;
    }


    /*
    * Function to get day number suffix
    * @param n
    * return string
    *
    * */
    public static String getDayNumberSuffix(int n) {
        // 11, 12 and 13 get "th" before the last-digit rule applies, so 11 is "11th", not "11st".
        // Otherwise endings 1, 2 and 3 give st, nd and rd, so 21 is "st" and 23 is "rd". Negative
        // numbers give a negative remainder and fall through to "th".
        if (n >= 11 && n <= 13) {
            return "th";
        }
        try {
            switch (n % 10) {
                case 1:
                    return "st";
                case 2:
                    return "nd";
                case 3:
                    return "rd";
                default:
                    return "th";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";

        }

    }


    /**
     * function to is current in between today date
     * @param startDate
     *@param endDate @return Boolean
     */
    public static boolean CheckDates(String startDate, String endDate) {

        //Only the yyyy-MM-dd part before 'T' is compared

        SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A value with no 'T' is used whole, so a plain yyyy-MM-dd date also works here.
        String[] startDateTimes = startDate.split("T");
        String[] endDateTimes = endDate.split("T");
        startDate = startDateTimes[0];
        endDate = endDateTimes[0];
        Calendar calendar = Calendar.getInstance();
        boolean isCurrentDateBetween = false;

        //To check current date in between range
        try {
            // True when today is strictly between the two dates or equal to either, so the range
            // includes both ends. If start is after end, only a match on one of the two endpoints
            // returns true. A parse failure leaves the result false.
            if ((dfDate.parse(dfDate.format(calendar.getTime())).after(dfDate.parse(startDate)) && dfDate.parse(dfDate.format(calendar.getTime())).before(dfDate.parse(endDate))) || (dfDate.parse(startDate).equals(dfDate.parse(dfDate.format(calendar.getTime())))) || (dfDate.parse((endDate)).equals(dfDate.parse(dfDate.format(calendar.getTime()))))) {
                isCurrentDateBetween = true;
            } else {
                isCurrentDateBetween = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isCurrentDateBetween;
    }


    /**
     * function to get class duration in Min
     * @param startDateTime
     * @return mString
     */
    public static String getDuration(String startDateTime, String endDateTime) {
        String inputString1 = startDateTime.replace("T", " ");
        String inputString2 = endDateTime.replace("T", " ");
        long diff = 0;
        long diffMinutes = 0;
        if ((inputString1 != null && !inputString1.equals("")) || (inputString2 != null && !inputString2.equals(""))) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            try {
                Date date1 = myFormat.parse(inputString1);
                Date date2 = myFormat.parse(inputString2);
                if (date2 != null && date1 != null) {
                    diff = date2.getTime() - date1.getTime();
                }
                // Counts whole minutes, truncated toward zero: 10:00:00 to 10:45:30 gives "45
                // min". An end before the start gives a negative count, and a parse failure leaves
                // diff at 0, so the text is "0 min".
                diffMinutes = diff / (1000 * 60);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return diffMinutes + " min";
    }

    /**
     * function to change the error background
     * @param editText,context
     * @return void
     */
    public static void removeFocusError(View editText, Context context) {
        // Restores the normal unselected border. It is the counterpart of requestFocusError and
        // does not clear focus.
        editText.setBackground(AppCompatResources.getDrawable(context,R.drawable.boder_et_un_select));
    }

    /**
     * function to change the error background
     * @param editText,context
     * @return void
     */
    public static void requestFocusError(View editText, Context context) {


        Drawable errorBorder = AppCompatResources.getDrawable(context,R.drawable.border_et_error);
        // The error border is tinted by multiplying with the theme colour, so its look follows the
        // active theme. Focus then moves to the view so the user lands on the field that failed.
        errorBorder.setColorFilter(new PorterDuffColorFilter(StyleUtils.getThemeColor(context), PorterDuff.Mode.MULTIPLY));
        editText.setBackground(errorBorder);

        editText.requestFocus();
    }

    /**
     * Matches widgetId against each configured widget's id, ignoring case, and stops at the first
     * hit. A null widget list gives false; a null configurationsModel or a widget with a null id
     * throws.
     */
    public static boolean isWidgetThere(ConfigurationsModel configurationsModel , String widgetId)
    {
        boolean flag=false;
        ArrayList<WidgetsModel> widgetsListData = configurationsModel.getWidgetsModels();
        if(widgetsListData!=null)
        {
            for(int i=0;i<configurationsModel.getWidgetsModels().size();i++)
            {
                if (configurationsModel.getWidgetsModels().get(i).getWidget_id().equalsIgnoreCase(widgetId)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * function to get the date format as string  yy
     * @param time
     * @return string
     */
    public static String setTimeyy(String time) {

        // Converts a server timestamp to MM/dd/yy. The full "MM/dd/yy HH:mm:ss" text is built, and
        // its first eight characters, the date part, are kept. Empty-like or unparseable input
        // returns an empty string.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat myFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat myFormat2 = new SimpleDateFormat("MM/dd/yy HH:mm:ss", Locale.US);

        try {
            if (!isValueNullOrEmpty(time)) {
                String inputString1 = time.replace("T", " ");
                return myFormat2.format(myFormat1.parse(inputString1)).substring( 0,8);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

   public static Bitmap changeBitmapColor(Context context, int color)
   {
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.icon_map_marker);
        // The copy is one pixel narrower and one pixel shorter than the decoded marker.
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        Paint p = new Paint();
        // The multiply colour is color and the add colour is 0, so each channel is scaled by the
        // matching channel of color: white areas take the colour and black stays black.
        ColorFilter filter = new LightingColorFilter(color, 0);
        p.setColorFilter(filter);
        Canvas canvas = new Canvas(bitmapResult);
        canvas.drawBitmap(bitmapResult, 0, 0, p);
        return bitmapResult;
    }

    /**
     * get the today's date and time format using american standard time
     * @return string
     */
    public static String getTodayDateFormat()
    {
        // Gives local time to the second as yyyy-MM-dd HH:mm:ss with US digits, the same text as
        // getCurrentTime.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * remove the shared preference data
     * @param key,context
     * @return void
     */
    public static void removeUserPrefData(Context context, String key) {
        try {
            // Must use the same "Zalbemex_Pref" file name that the stored values were written to;
            // otherwise nothing is removed.
            SharedPreferences myPref = context.getSharedPreferences("Zalbemex_Pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = myPref.edit();
            // apply() writes in the background, so the removal shows at once in memory but may
            // reach disk later. A key that is not present is simply ignored.
            prefsPrivateEditor.remove(key).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * function to show the enable permission dialog
     * @param context,message
     * @return void
     */
    public static void showEnablePermissionDialog(Activity context, String message) {
        // Shows a full-screen dialog in the theme colour. OK first runs the activity's own Back
        // handling and then closes the dialog.
        final Dialog enableDialog = new Dialog(context);
        enableDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        enableDialog.setContentView(R.layout.dialog_permissions_alert_layout);
        // Setting MATCH_PARENT in both directions with a transparent window background lets
        // rl_main, coloured with the theme, fill the screen from edge to edge.
        enableDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        enableDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps cannot close it, but the Back key can, and that way skips the onBackPressed
        // call that OK makes.
        enableDialog.setCanceledOnTouchOutside(false);
        enableDialog.setCancelable(true);
        RelativeLayout mlayout = enableDialog.findViewById(R.id.rl_main);
        mlayout.setBackgroundColor(StyleUtils.getThemeColor(context));
        Button btOk = enableDialog.findViewById(R.id.btn_ok);
        StyleUtilsKt.applyStyling(btOk);
        TextView mTextView = enableDialog.findViewById(R.id.tv_enable_permission);
        mTextView.setTypeface(Utility.getOswaldLight(context));
        mTextView.setText(message);
        btOk.setOnClickListener(view -> {
            context.onBackPressed();
            enableDialog.dismiss();
        });
        enableDialog.show();
    }

    /**
     * Converts a yyyy-MM-dd date of birth into MM/dd/yyyy
     */
    public static String editDOB(String dateOfBirth) {
        // Reorders yyyy-MM-dd to MM/dd/yyyy by fixed positions without checking for digits.
        // Empty-like input gives null, and a string that is too short throws.
        String agedate = null;
        if (!isValueNullOrEmpty(dateOfBirth)) {
            String yearValue = dateOfBirth.substring(0, 4);
            agedate = dateOfBirth.substring(5,7)+"/"+dateOfBirth.substring(8, 10 ) + "/" + yearValue;

        }
        return agedate;
    }
    /**
     * function to show the date picker
     * @param mActivity
     *@param dateText
     *@param editText
     */
    public static void showDateOfBirthDialog(BaseActivity mActivity, String dateText, EditText editText){
        Calendar c = Calendar.getInstance();
        if (!Utility.isValueNullOrEmpty(editText.getText().toString())) {
            try {
                // Prefills the picker from the field's current text. Text that does not parse as
                // MM/dd/yy leaves today's date.
                c.setTime(new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH).parse(editText.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int startYear = c.get(Calendar.YEAR);
        int startMonth = c.get(Calendar.MONTH);
        int startDay = c.get(Calendar.DAY_OF_MONTH);

        SpinnerDatePickerDialogBuilder spinnerDatePickerDialogBuilder=new SpinnerDatePickerDialogBuilder();
        spinnerDatePickerDialogBuilder
                .context(mActivity)
                .title(dateText)
                .defaultDate(startYear, startMonth, startDay)
                .callback((view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based, so January (0) is written as 1 and every other
                    // month is shifted up by one. Day and month are not zero-padded, giving
                    // M/d/yyyy text.
                    if(monthOfYear==0)
                    {
                        editText.setText("1" + "/" + dayOfMonth+ "/" + year);
                    }else {
                        editText.setText(monthOfYear+1 + "/" + dayOfMonth+ "/" + year);
                    }
                })
                .build().show();
    }


    /**
     * function to show the AlertDialog Spinner
     * @param mActivity
     *@param title
     *@param
     *@param editText
     */
    public static void showSpinnerDialog(BaseActivity mActivity, String title, List<String> listStrings, EditText editText) {
        // Builds a list dialog with a custom styled header. Tapping an item copies that item's
        // text into editText and closes the dialog. The builder is shown directly, so no reference
        // to the dialog is kept.
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        View customTitleView = LayoutInflater.from(mActivity).inflate(R.layout.layout_include_dialog_header, null);
        TextView mTextView = customTitleView.findViewById(R.id.tv_alert_dialog_title);
        StyleUtilsKt.applyStyling(mTextView);
        mBuilder.setCustomTitle(customTitleView);

        mTextView.setText(title);

        SpinnerDialogAdapter arrayAdapter = new SpinnerDialogAdapter(mActivity, 100, listStrings);
        mBuilder.setAdapter(arrayAdapter, (dialog, which) -> editText.setText(arrayAdapter.getItem(which)));
        mBuilder.show();
    }

    /**
     * function to check the string is numeric
     * @param mString
     * @return boolean value
     */
    public static boolean isNumeric(String  mString) {
        // Accepts an optional leading minus, one or more digits and an optional fraction with at
        // least one digit. "-12.5" and "7" match, while "+3", "1.", ".5" and "1e3" do not.
        // matches() tests the whole string, and null throws.
        String regex = "-?\\d+(\\.\\d+)?";
        return mString.matches(regex);
    }


    /**
     * function to get the time as hours and minutes like 00:11
     * @param totalSeconds
     * @return String
     **/
    public static String getReturnTimeFormate(double totalSeconds)
    {
        // Treats the value as a duration. The seconds become a Date at that offset from the epoch
        // and are formatted in GMT so no zone shift is added, and any fraction of a second is
        // dropped. 671 seconds gives "00:11:11", cut to "00:11"; 24 hours or more wraps, so 90000
        // seconds gives "01:00".
        Date date = new Date((long) (totalSeconds * 1000));
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formattedDate = sdf.format(date);
        return formattedDate.substring(0,5);
    }

    /**
     * function to get current three pattern hours like 00:11:30s
     * @param totalSeconds
     * @return String
     **/
    public static String getReturnTimeFormateWithSeconds(double totalSeconds)
    {
        Date date = new Date((long) (totalSeconds * 1000));
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formattedDate = sdf.format(date);
        // Same conversion as getReturnTimeFormate, but it keeps the seconds and appends "s", so
        // 671 seconds gives "00:11:11s".
        return formattedDate+"s";
    }


    /**
     * set color to image view
     * @param icon,color
     */
    public static void setColorToImage(ImageView icon, int color){
        // Below API 21 the image is left untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon.setImageTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Shows a dialog whose button opens the app's details page in the system settings
     */
    public static void showCustomPermissionDialog(Context mContext, String headingText, String msgText) {
        // Reuses the dialog_ok layout and shows headingText in txt_heading. Pressing OK closes the
        // dialog and opens this app's details page in system settings, where permissions can be
        // changed.
        final Dialog customDialog = new Dialog(mContext);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.dialog_ok);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = customDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (customDialog.getWindow() != null) {
            customDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        Button btn_ok = customDialog.findViewById(R.id.btn_ok);
        StyleUtilsKt.applyStyling(btn_ok);
        TextView tv_content = customDialog.findViewById(R.id.txt_heading);
        tv_content.setTypeface(Utility.getOswaldLight(mContext));
        tv_content.setText(headingText);

        // The package: URI built from this app's package name tells the settings screen which
        // app's details to open.
        btn_ok.setOnClickListener(v -> {
            customDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                    .parse("package:" + mContext.getPackageName()));
            mContext.startActivity(intent);

        });
        customDialog.show();
    }

    /**
     * The function to convert string to array of numerics
     *
     * @param data
     * @return float list.
     */
    public static ArrayList<Float> convertStringToArray(String data) {
        // Parses a comma-separated list of floats. Empty-like input, including "0.0", returns null
        // instead of an empty list. split drops trailing empty fields, so "1,2," gives two values,
        // but an empty field elsewhere or any non-numeric text throws NumberFormatException.
        if (!isValueNullOrEmpty(data)) {
            String[] list = data.split(",");
            ArrayList<Float> array = new ArrayList<>();
            for (String number : list) {
                array.add(Float.parseFloat(number));
            }
            return array;
        }
        return null;
    }


    /**
     * The function builds name value pairs for a http request.
     *
     * @param params
     * @return List of pairs.
     */
    public static List<NameValuePair> getParams(HashMap<String, String> params) {
        // Turns a map into form pairs for UrlEncodedFormEntity. The pairs follow the HashMap's
        // iteration order, not insertion order, and null input returns null rather than an empty
        // list.
        if (params == null)
            return null;
        final List<NameValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> pair : params.entrySet()) {
            pairs.add(new BasicNameValuePair(pair.getKey(), pair.getValue()));
        }
        return pairs;
    }


    public static String addHttpsToUrl(String orderUrl) {
        if (!orderUrl.contains("http"))
            orderUrl = "https://" + orderUrl;
        return orderUrl;
    }


    /**
     * function to get Custom Activity Add Model List
     *
     * @return List<CustomAddModel>
     */
    public static ArrayList<CustomAddModel> getCustomAddModelListData() {

        // Builds a new list on every call, so callers may change it freely. Each entry pairs a
        // drawable, a display name, a code string and a float parsed from text, and the list keeps
        // the order in which entries are added here.
        ArrayList<CustomAddModel> customAddModelList = new ArrayList<CustomAddModel>();
        customAddModelList.add(new CustomAddModel(R.drawable.img_base_ball, "Baseball", "0047", Float.parseFloat("4.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_basket_ball, "Basketball", "0048", Float.parseFloat("6.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_bootcamp, "Bootcamp", "0049", Float.parseFloat("5.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_boxing, "Boxing", "004A", Float.parseFloat("5.5")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_cycling, "Cycling", "0021", Float.parseFloat("7.5")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_dancing, "Dancing", "004B", Float.parseFloat("7.3")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_elliptical_trainer, "Elliptical Trainer", "004C", Float.parseFloat("7.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_exerciseclass, "Exercise Class", "004E", Float.parseFloat("3.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_footbai, "Football", "004F", Float.parseFloat("8.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_golf, "Golf", "0050", Float.parseFloat("4.8")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_hiking, "Hiking", "0051", Float.parseFloat("5.3")));
        customAddModelList.add(new CustomAddModel(R.drawable.icon_kickboxing, "KickBoxing", "0052", Float.parseFloat("10.3")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_martial_arts, "Martial Arts", "0053", Float.parseFloat("5.3")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_pilates, "Pilates", "0054", Float.parseFloat("3.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_racquetball, "Racquetball", "0055", Float.parseFloat("10.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_rowing, "Rowing", "0056", Float.parseFloat("6.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_running, "Running", "0026", Float.parseFloat("7.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_skiing, "Skiing,Downhill", "0057", Float.parseFloat("6.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_soccer, "Soccer", "0058", Float.parseFloat("10.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_softball, "Softball", "0059", Float.parseFloat("5.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_stairstepper, "Stairstepper", "005A", Float.parseFloat("9.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_surfing, "Surfing", "0061", Float.parseFloat("3.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_swimming, "Swimming", "0062", Float.parseFloat("4.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_tae_kwon_do, "Tae Kwon Do", "0063", Float.parseFloat("10.3")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_tai_chi, "Tai Chi", "0064", Float.parseFloat("3.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_tennis, "Tennis", "0065", Float.parseFloat("7.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_volleyball, "Volleyball", "0066", Float.parseFloat("6.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_walking, "Walking", "0067", Float.parseFloat("3.8")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_weightlifting, "Weightlifting", "0068", Float.parseFloat("6.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_yord_work, "Yard Work", "0069", Float.parseFloat("4.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_yoga, "Yoga", "006D", Float.parseFloat("4.0")));

        customAddModelList.add(new CustomAddModel(R.drawable.custom_bg, "Other", "006A", Float.parseFloat("32.0")));

        customAddModelList.add(new CustomAddModel(R.drawable.img_squash, "Squash", "006B", Float.parseFloat("7.3")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_table_tennis, "Table tennis", "006C", Float.parseFloat("4.0")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_rollerblading, "Rollerblading", "006E", Float.parseFloat("9.8")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_rockclimbing, "Rock climbing", "006F", Float.parseFloat("7.5")));
        customAddModelList.add(new CustomAddModel(R.drawable.img_horse_back, "Horseback Riding", "004D", Float.parseFloat("5.5")));
        return customAddModelList;
    }


    /**
     * Today's date as yyyy-MM-dd in the default locale.
     */
    public static String getCurrentDateByYear() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }


    /**
     * Uses MM-dd-yyyy, the same format as getBeforeMonthCurrentDate and getBeforeWeekCurrentDate,
     * so their results can form a range.
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Today's date as MM/dd/yy with a two-digit year, the same layout that showDateOfBirthDialog
     * parses.
     */
    public static String getCurrentDateBySlash() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    public static String getBeforeMonthCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Goes back exactly 30 days, not one calendar month as getMonthDurationValues does, so the
        // two start dates can differ by a day or so.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    public static String getBeforeWeekCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Produces the same text as getTodayDateFormat.
     */
    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    public static String getPackageName(String url) {
        // Returns the text after the first '=' (up to a second one). No '=' throws
        // ArrayIndexOutOfBoundsException.
        return url.split("=")[1];
    }


    public static double getLatitude(String member_current_club, ConfigurationsModel configurationsModel) {
        /* find the latitude of the matching location */
        double latitude = 0;
        // Searches the configured locations for one whose facility location id matches, ignoring
        // case, and stops at the first match. Returns 0 when there is no model, no match or a
        // blank value; since "0.0" counts as empty, a stored zero also gives 0. A non-numeric
        // value throws NumberFormatException.
        if (configurationsModel != null && configurationsModel.getLocationsModels() != null) {
            for (int i = 0; i < configurationsModel.getLocationsModels().size(); i++) {
                if (configurationsModel.getLocationsModels().get(i).getFacilitylocationid().equalsIgnoreCase(member_current_club)) {
                    if (!isValueNullOrEmpty(configurationsModel.getLocationsModels().get(i).getLatitude())) {
                        latitude = Double
                                .parseDouble(configurationsModel.getLocationsModels().get(i).getLatitude());
                    }
                    break;
                }
            }
        }
        return latitude;
    }

    /**
     * Same lookup as getLatitude, reading the longitude of the first matching location.
     */
    public static double getLongitude(String member_current_club, ConfigurationsModel configurationsModel) {
        /* find the longitude of the matching location */
        double longitude = 0;
        if (configurationsModel != null && configurationsModel.getLocationsModels() != null) {
            for (int i = 0; i < configurationsModel.getLocationsModels().size(); i++) {
                if (configurationsModel.getLocationsModels().get(i).getFacilitylocationid().equalsIgnoreCase(member_current_club)) {
                    if (!isValueNullOrEmpty(configurationsModel.getLocationsModels().get(i).getLongitude())) {
                        longitude = Double
                                .parseDouble(configurationsModel.getLocationsModels().get(i).getLongitude());
                    }
                    break;
                }
            }
        }
        return longitude;
    }

    /**
     * Function to get the Path for MediaStore content Uri.
     *
     * @param contentURI Path of the image.
     * @return String file Absolute Path
     */
    public static String getRealPathFromURI(Context context, Uri contentURI) {
        // Queries the content resolver for the DATA column of the given URI and returns the first
        // row's value. A null cursor, a missing column or an empty result throws instead of
        // returning null. The finally block closes the cursor on every path, after the return
        // value has been read.
        Cursor cursor = null;
        try {
            String proj[] = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentURI, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    public static String getCurrentTimeForNotification() {
        // Uses a twelve-hour clock with an AM/PM marker in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }


    public static String getZalbemexName(String deviceName) {
        try {
            // "HW702" names carry the number after the first '-', and "H603BE" names after the
            // first space. The number is reparsed, so leading zeros are dropped: "HW702-007"
            // becomes "ZALBEMEX 7". If the number cannot be parsed, the name is returned
            // unchanged.
            if (deviceName.contains("HW702")) {
                String data = deviceName.split("-")[1];
                int item = Integer.parseInt(data);

                deviceName = "ZALBEMEX" + " " + item;
            } else if (deviceName.contains("H603BE")) {
                String data = deviceName.split(" ")[1];
                int item = Integer.parseInt(data);

                deviceName = "ZALBEMEX" + " " + item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceName;
    }

    /**
     * The function sends a post request to the server with the stored authorization header.
     *
     * @param urlString
     * @param data
     * @param mContext
     * @return response body or null.
     */
    @SuppressWarnings("deprecation")
    public static String httpPostRequestToServerWithHeaderCookies(String urlString, Object data, Context mContext) {
        String responseData = null;
        // The request runs on the calling thread and blocks it, so this must not be called on the
        // main thread. It returns the body for status 200 or 201, and null for any other status or
        // any exception.
        final HttpPost postMethod = new HttpPost(urlString);
        final HttpParams httpParams = new BasicHttpParams();
        // 30 seconds each for opening the connection and for waiting between data packets.
        HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
        HttpConnectionParams.setSoTimeout(httpParams, 30000);
        HttpClient httpClient = new DefaultHttpClient(httpParams);
        // The stored token string is sent as the Authorization header exactly as saved, with no
        // scheme prefix added.
        String authData = PrefsHelper.getSharedPrefStringData(mContext, "FITBIT_TOKEN");
        postMethod.setHeader("Authorization",authData);
        try {
            postMethod.setParams(httpParams);
            // data must be a List of NameValuePair, as built by getParams; any other type fails
            // the cast, and the call returns null. Null data sends a POST with no body.
            if (data != null)
                postMethod.setEntity(new UrlEncodedFormEntity((List<NameValuePair>) data));
            HttpResponse response;
            if (httpClient instanceof HttpClient) {
                response = ApacheInstrumentation.execute(httpClient, postMethod);
            } else {
                response = httpClient.execute(postMethod);
            }
            HttpEntity resEntity = response.getEntity();
            int code = response.getStatusLine().getStatusCode();
            Utility.showLog("Response code", code + "");
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {   //check the response code
                java.io.InputStream is = resEntity.getContent();
                // The body is decoded as ISO-8859-1. Empty lines are dropped and each kept line
                // gets a trailing newline, so the result is not byte-for-byte the server's body.
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        is, StandardCharsets.ISO_8859_1), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.length() > 0) {
                        sb.append(line).append("\n");
                    }
                }
                responseData = sb.toString();
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The client's connection manager is shut down in finally on every path, so each call
            // uses its own short-lived client.
            httpClient.getConnectionManager().shutdown();
        }
        return responseData;
    }

    /**
     * Multiplies dp by densityDpi / 160, keeping the factor's fraction, and drops the fraction of
     * the result. For example, 10 dp at 420 dpi gives 26 px, and at 120 dpi 7 px.
     */
    public static int convertDpToPixel(int dp, Context context) {
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

}
