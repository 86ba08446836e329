/*
 * Robolectric tests that pin what Utility does, from text, price and date wording through
 * preferences, dialogs, fragment transactions, styling and device queries to an HTTP post and task
 * execution. Each test gets the application context from the runner, and UI tests build a fresh
 * BaseActivity through screen(), whose two frames are the containers the navigate helpers commit
 * into. Several checks idle the main looper after a click or commit, since dialog buttons and
 * fragment transactions run through posted messages. Time checks build date-times relative to now
 * with inMinutes and yearsAgo, leaving a margin of at least a minute or a day so results hold
 * however long the test takes.
 */
package com.zalbemex.burn.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sun.net.httpserver.HttpServer;
import com.zalbemex.burn.ConfigurationServiceProvider;
import com.zalbemex.burn.R;
import com.zalbemex.burn.app.BaseActivity;
import com.zalbemex.burn.fragments.ScheduleClassFragment;
import com.zalbemex.burn.fragments.ScheduleDateFragment;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.burn.models.CustomAddModel;
import com.zalbemex.burn.models.LocationsModel;
import com.zalbemex.burn.models.RegistrationModel;
import com.zalbemex.burn.models.ScheduleDateModel;
import com.zalbemex.burn.models.WidgetsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    /**
     * The application the runner builds, used wherever no activity window is needed; dialogs,
     * focus and fragments use screen() instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A screen of the app as it is laid out: the two containers that the navigate helpers fill. */
    private BaseActivity screen() {
        // setup() takes the activity through create, start and resume, so it has a window that
        // dialogs and focus can use.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        // Both ids must be in the view tree: a fragment transaction whose container id can't be
        // found fails with an exception, and the two navigate helpers use one container each.
        for (int id : new int[]{R.id.content_frame, R.id.schedule_content_frame}) {
            FrameLayout frame = new FrameLayout(activity);
            frame.setId(id);
            content.addView(frame);
        }
        activity.setContentView(content);
        return activity;
    }

    /** Now moved by the given minutes, as the models hold a date-time. */
    private static String inMinutes(int minutes) {
        // Uses the same pattern as the models, so Utility parses these strings as server times;
        // the offset keeps the value relative to the moment the test runs.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(calendar.getTime());
    }

    /** The day that is the given days from today, the given years back. */
    private static Calendar yearsAgo(int years, int days) {
        // Days are shifted before the year is moved back, so yearsAgo(30, -1) is yesterday's date
        // thirty years ago: a birthday just passed, giving age 30.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.add(Calendar.YEAR, -years);
        return calendar;
    }

    private int storedAge() {
        // Reads the key that Utility.setUserAge writes through PrefsHelper; -1 comes back when
        // nothing was stored, which the empty-birthdate test relies on.
        return context.getSharedPreferences("Zalbemex_Pref", Context.MODE_PRIVATE).getInt("USER_AGE", -1);
    }

    @Test
    public void fontsLoadFromTheAppsAssets() {
        // A null from any of these loaders fails the loop.
        for (Typeface typeface : new Typeface[]{Utility.setTypeFace_fm(context), Utility.setTypeFace_fm_new(context),
                Utility.getFontAwesomeWebFont(context), Utility.setTypeFace_fontawesome(context),
                Utility.getSimpleLineIcons(context), Utility.getMaterialIconsRegular(context),
                Utility.getOswaldRegular(context), Utility.getOswaldLight(context), Utility.getOswaldBold(context),
                Utility.getMoonIcons(context), Utility.getThemeIcons(context)}) {
            assertNotNull(typeface);
        }
    }

    @Test
    public void textAndValueRules() {
        // Blank text and the text 0.0 count as empty, while 0 does not, so only the decimal form
        // of zero is treated as missing.
        assertTrue(Utility.isValueNullOrEmpty("0.0"));
        assertTrue(Utility.isValueNullOrEmpty(" "));
        assertFalse(Utility.isValueNullOrEmpty("0"));
        assertEquals("Burn", Utility.convertFirstLetterToUpperCase("burn"));
        // Three-digit colours are widened by doubling each digit, #fa0 to #ffaa00; a colour
        // already six digits long gives an empty string, not itself.
        assertEquals("#ffaa00", Utility.getHexaColor("#fa0"));
        assertEquals("", Utility.getHexaColor("#ffaa00"));
        assertTrue(Utility.isNumeric("-3.5"));
        // A leading minus sign is accepted, but a decimal point must be followed by digits.
        assertFalse(Utility.isNumeric("3."));
        // A scheme is added only when none is present, and an existing http scheme is kept, not
        // upgraded.
        assertEquals("https://example.com", Utility.addHttpsToUrl("example.com"));
        assertEquals("http://example.com", Utility.addHttpsToUrl("http://example.com"));
        // The package name is the value of the link's id parameter.
        assertEquals("com.example.app", Utility.getPackageName("market://details?id=com.example.app"));
        // Comma-separated numbers become a float list; empty input gives null rather than an empty
        // list.
        assertEquals(Arrays.asList(1f, 2.5f), Utility.convertStringToArray("1,2.5"));
        assertNull(Utility.convertStringToArray(""));
        assertEquals("OK", Utility.getResourcesString(context, R.string.str_ok));
        // An id that names no string resource gives null instead of throwing.
        assertNull(Utility.getResourcesString(context, -1));
    }

    @Test
    public void zalbemexNameReadsTheNumberOfEitherForm() {
        // The number after the dash is read as an integer, so 007 becomes 7.
        assertEquals("ZALBEMEX 7", Utility.getZalbemexName("HW702-007"));
        // The second form takes the number after the space.
        assertEquals("ZALBEMEX 12", Utility.getZalbemexName("H603BE 12"));
        // Names without a readable number come back unchanged, with or without the known prefix.
        assertEquals("HW702-x", Utility.getZalbemexName("HW702-x"));
        assertEquals("Band", Utility.getZalbemexName("Band"));
    }

    @Test
    public void priceWording() {
        // 123456 divided by 100000 is 1.23456, shown to two places as 1.23 Lac; the thousands
        // variant keeps the whole figure with a grouping comma.
        assertEquals("1.23 Lac", Utility.covertWordToPrice("123456"));
        assertEquals("123,456", Utility.covertWordToPriceInThousands("123456"));
    }

    @Test
    public void priceUnitsAtTheirDigitCountEdges() {
        // Below 1000 the fraction is cut off, not rounded: 999.9 gives 999.
        assertEquals("999", Utility.covertWordToPrice("999.9"));
        assertEquals("1,234", Utility.covertWordToPrice("1234"));
        // The five-digit and seven-digit outputs are pinned exactly as the methods produce them,
        // so any change to their comma placement shows up here.
        assertEquals("12,0", Utility.covertWordToPrice("12000"));
        // Trailing zeros of the two decimals are dropped: 1500000 over 100000 is 15.00, shown as
        // 15 Lac, and 12000000 over 10000000 is 1.20, shown as 1.2 Cr.
        assertEquals("15 Lac", Utility.covertWordToPrice("1500000"));
        assertEquals("1.2 Cr", Utility.covertWordToPrice("12000000"));
        // 123456789 over 10000000 is 12.3456789, rounded to 12.35.
        assertEquals("12.35 Cr", Utility.covertWordToPrice("123456789"));
        assertEquals("1234,567", Utility.covertWordToPriceInThousands("1234567"));
        // At eight digits the thousands variant switches to the same Cr wording as
        // covertWordToPrice.
        assertEquals("1.2 Cr", Utility.covertWordToPriceInThousands("12000000"));
        // Null, empty, the text null and a ten-digit figure each give null from both methods.
        for (String blankOrTenDigits : new String[]{null, "", "null", "1234567890"}) {
            assertNull(Utility.covertWordToPrice(blankOrTenDigits));
            assertNull(Utility.covertWordToPriceInThousands(blankOrTenDigits));
        }
    }

    @Test
    public void dateAndTimeWording() {
        // 3 March 2024 falls on a Sunday, and 3 takes the rd suffix.
        assertEquals("Sunday, March 3rd", Utility.getConvertedDateTime("2024-03-03T10:00:00"));
        // Teens take th even when they end in 2, whereas 22 takes nd.
        assertEquals("th", Utility.getDayNumberSuffix(12));
        assertEquals("nd", Utility.getDayNumberSuffix(22));
        // Both dates are rewritten month first: a two-digit year for the schedule time, a
        // four-digit year for the birthdate.
        assertEquals("01/05/24", Utility.setTimeyy("2024-01-05T09:00:00"));
        assertEquals("04/07/1990", Utility.editDOB("1990-04-07"));
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds: the short form shows hours and minutes,
        // the long form adds the seconds and an s.
        assertEquals("01:02", Utility.getReturnTimeFormate(3725));
        assertEquals("01:02:05s", Utility.getReturnTimeFormateWithSeconds(3725));
        ScheduleDateModel scheduledClass = new ScheduleDateModel();
        scheduledClass.setSTARTDATETIME("2024-01-05T10:00:00");
        scheduledClass.setENDDATETIME("2024-01-05T10:45:59");
        // 10:00:00 to 10:45:59 is 45 minutes and 59 seconds, and only whole minutes are counted.
        assertEquals("45 min", Utility.getDuration(scheduledClass));
        // The week range is the week-back date and today joined by a slash.
        assertEquals(Utility.getBeforeWeekCurrentDate() + "/" + Utility.getCurrentDate(), Utility.getMonthDurationValues("week"));
        // These only check the shape of each format, since the values depend on the clock.
        assertTrue(Utility.getBeforeMonthCurrentDate().matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(Utility.getCurrentDateByYear().matches("\\d{4}-\\d\\d-\\d\\d"));
        assertTrue(Utility.getCurrentDateBySlash().matches("\\d\\d/\\d\\d/\\d\\d"));
        assertTrue(Utility.getCurrentTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(Utility.getTodayDateFormat().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(Utility.getCurrentTimeForNotification().matches("\\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void durationOfUnparseableTimesIsZero() {
        // Unparseable times give zero minutes rather than an exception.
        assertEquals("0 min", Utility.getDuration("soon", "later"));
    }

    @Test
    public void scheduleTimeRules() {
        // Three hours ahead is after now; one minute back is not.
        assertTrue(Utility.isTimeAfterCurrentTime(inMinutes(180)));
        assertFalse(Utility.isTimeAfterCurrentTime(inMinutes(-1)));
        // A class three hours away is a late cancellation under a four-hour window but not under a
        // two-hour one.
        assertFalse(Utility.isLateCancellation(inMinutes(180), 2));
        assertTrue(Utility.isLateCancellation(inMinutes(180), 4));
        // True when the second time is earlier than the first.
        assertTrue(Utility.isNextClassIsBefore("2024-01-05T11:00:00", "2024-01-05T10:30:00"));
        assertFalse(Utility.isNextClassIsBefore("2024-01-05T10:30:00", "2024-01-05T11:00:00"));
        // Today lies inside a range from two days back to two days ahead.
        assertTrue(Utility.CheckDates(inMinutes(-2 * 24 * 60), inMinutes(2 * 24 * 60)));
        ArrayList<String> days = new ArrayList<>(Arrays.asList("03-02-2024", "03-03-2024"));
        // The date-time is matched in the list's MM-dd-yyyy form, so 2024-03-03T10:00:00 finds
        // 03-03-2024 at index 1.
        assertEquals(1, Utility.getUpdateBgPosition("2024-03-03T10:00:00", days));
        // An unparseable time is found nowhere and gives -1.
        assertEquals(-1, Utility.getUpdateBgPosition("not a date", days));
    }

    @Test
    public void lateCancellationCountsWholeHoursLeft() {
        // 121 minutes leaves two whole hours, not fewer than the two-hour window; 119 leaves one.
        // The odd minute on each side keeps the result fixed while the test runs.
        assertFalse(Utility.isLateCancellation(inMinutes(121), 2));
        assertTrue(Utility.isLateCancellation(inMinutes(119), 2));
        // A class that began an hour ago counts as late.
        assertTrue(Utility.isLateCancellation(inMinutes(-60), 1));
        // An unparseable time gives false.
        assertFalse(Utility.isLateCancellation("tomorrow", 2));
    }

    @Test
    public void checkDatesIncludesBothEndsAndIgnoresTheTime() {
        String today = Utility.getCurrentDateByYear();
        // A start of today at 23:59:59 and an end of today at midnight both still include today,
        // so only the day part is compared.
        assertTrue(Utility.CheckDates(today + "T23:59:59", inMinutes(2 * 24 * 60)));
        assertTrue(Utility.CheckDates(inMinutes(-2 * 24 * 60), today + "T00:00:00"));
        // Ranges wholly in the future or wholly in the past exclude today.
        assertFalse(Utility.CheckDates(inMinutes(2 * 24 * 60), inMinutes(4 * 24 * 60)));
        assertFalse(Utility.CheckDates(inMinutes(-4 * 24 * 60), inMinutes(-2 * 24 * 60)));
        // Unparseable dates give false.
        assertFalse(Utility.CheckDates("someday", "never"));
    }

    @Test
    public void userAgeLandsInThePreferences() {
        SimpleDateFormat birthdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The age is worked out from a yyyy-MM-dd birthdate and stored as an int under USER_AGE.
        Utility.setUserAge(birthdate.format(yearsAgo(30, -1).getTime()), context);
        assertEquals(30, storedAge());
        RegistrationModel registration = new RegistrationModel();
        registration.setBirthdate(birthdate.format(yearsAgo(40, -1).getTime()));
        // The model overload reads the model's birthdate and stores the same way, overwriting the
        // earlier 30.
        Utility.setUserAge(registration, context);
        assertEquals(40, storedAge());
    }

    @Test
    public void ageBeforeTheBirthdayAndItsBounds() {
        Calendar birthdayTomorrow = yearsAgo(30, 1);
        // The month goes in zero based, as Calendar gives it; with the birthday still to come this
        // year, thirty years back gives 29.
        assertEquals(29, Utility.getAge(birthdayTomorrow.get(Calendar.YEAR), birthdayTomorrow.get(Calendar.MONTH), birthdayTomorrow.get(Calendar.DAY_OF_MONTH)));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Birth years far in the past or in the future don't yield the plain year difference;
        // these two results are pinned as the method gives them.
        assertEquals(35, Utility.getAge(thisYear - 150, 0, 1));
        assertEquals(1, Utility.getAge(thisYear + 1, 0, 1));
    }

    @Test
    public void emptyDateOfBirthStoresNoAge() {
        // An empty birthdate writes nothing, so storedAge keeps its -1 default.
        Utility.setUserAge("", context);
        assertEquals(-1, storedAge());
    }

    @Test
    public void contactNumbersArePrependedAndRemoved() {
        // Each save puts the new number in front of the stored list with a comma, so the later 222
        // comes first.
        Utility.saveContactNumbers(new StringBuilder("111"), context);
        Utility.saveGuestPassesContactNumbers(new StringBuilder("222"), screen());
        assertEquals("222,111", PrefsHelper.getSharedPrefStringData(context, "MOBILE_NUMBERS"));
        // Removing the key leaves the reader's empty-string default.
        Utility.removeUserPrefData(context, "MOBILE_NUMBERS");
        assertEquals("", PrefsHelper.getSharedPrefStringData(context, "MOBILE_NUMBERS"));
    }

    @Test
    public void clubLookUpsIgnoreCase() {
        LocationsModel club = new LocationsModel();
        club.setFacilitylocationid("club1");
        club.setLatitude("12.5");
        club.setLongitude("77.25");
        // This entry has an empty latitude and sits first in the list, so the lookups must pass
        // over entries whose id doesn't match.
        LocationsModel unplaced = new LocationsModel();
        unplaced.setFacilitylocationid("club2");
        unplaced.setLatitude("");
        WidgetsModel widget = new WidgetsModel();
        widget.setWidget_id("Schedule");
        ConfigurationsModel configuration = new ConfigurationsModel();
        configuration.setLocationsModels(new ArrayList<>(Arrays.asList(unplaced, club)));
        // Before widgets are set the list is null, and the check gives false instead of throwing.
        assertFalse(Utility.isWidgetThere(configuration, "schedule"));
        configuration.setWidgetsModels(new ArrayList<>(Arrays.asList(widget)));

        // The id match ignores case, so CLUB1 finds club1, and the text coordinates are parsed to
        // doubles.
        assertEquals(12.5, Utility.getLatitude("CLUB1", configuration), 0);
        assertEquals(77.25, Utility.getLongitude("CLUB1", configuration), 0);
        // An empty latitude and a null configuration both give 0.
        assertEquals(0, Utility.getLatitude("club2", configuration), 0);
        assertEquals(0, Utility.getLongitude("club1", null), 0);
        // Widget ids are matched ignoring case as well, Schedule against schedule.
        assertTrue(Utility.isWidgetThere(configuration, "schedule"));
        assertFalse(Utility.isWidgetThere(configuration, "shop"));
    }

    @Test
    public void catalogueHoldsUniqueActivitiesWithTheirImages() {
        ArrayList<CustomAddModel> catalogue = Utility.getCustomAddModelListData();
        // 37 entries, and a set of their codes with the same size, shows that no code repeats.
        assertEquals(37, catalogue.size());
        Set<String> codes = new HashSet<>();
        for (CustomAddModel activity : catalogue) {
            codes.add(activity.getCode());
            // The entry's name is the failure message, so a missing image names its activity.
            assertNotNull(activity.getName(), ContextCompat.getDrawable(context, activity.getDrawable()));
        }
        assertEquals(37, codes.size());
    }

    @Test
    public void okDialogShowsItsTextAndItsButtonCloses() {
        // A one-element array lets the lambda record the click, since a captured local can't be
        // reassigned.
        boolean[] clicked = {false};
        Utility.showCustomOKOnlyDialog(screen(), "Saved", v -> clicked[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Saved", ((TextView) dialog.findViewById(R.id.txt_heading)).getText().toString());
        Button ok = dialog.findViewById(R.id.btn_ok);
        assertEquals("OK", ok.getText().toString());
        // The click reaches the caller's listener and also dismisses the dialog.
        ok.performClick();
        assertTrue(clicked[0]);
        assertFalse(dialog.isShowing());

        // A null listener is accepted, and this variant can't be cancelled.
        Utility.showCustomNonDismissableDialog(screen(), "Wait", null);
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void settingAndPermissionDialogsOpenTheSettings() {
        BaseActivity activity = screen();
        // The NO_INTERNET_CONNECTION kind puts a Settings button in the negative slot; getButton
        // gives null until an AlertDialog is shown, so it is shown first.
        AlertDialog settings = Utility.showSettingDialog(activity, "No network", "Offline", Utility.NO_INTERNET_CONNECTION);
        settings.show();
        assertEquals("Settings", settings.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        settings.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's click goes through a posted message, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        Utility.showCustomPermissionDialog(activity, "Allow the camera", "");
        Dialog permission = ShadowDialog.getLatestDialog();
        assertEquals("Allow the camera", ((TextView) permission.findViewById(R.id.txt_heading)).getText().toString());
        permission.findViewById(R.id.btn_ok).performClick();
        // The permission dialog's OK opens the app's own details page, named by a package: uri.
        assertEquals(Uri.parse("package:com.zalbemex.burn"), shadowOf(activity).getNextStartedActivity().getData());

        Utility.showEnablePermissionDialog(activity, "Enable the location");
        Dialog enable = ShadowDialog.getLatestDialog();
        assertEquals("Enable the location", ((TextView) enable.findViewById(R.id.tv_enable_permission)).getText().toString());
        enable.findViewById(R.id.btn_ok).performClick();
        // The enable-permission OK finishes the calling activity.
        assertTrue(activity.isFinishing());

        // Applied to a dialog that already exists, it sets the window's animation style.
        Utility.setDialogProperties(enable, activity);
        assertEquals(R.style.DialogAnimation, enable.getWindow().getAttributes().windowAnimations);
    }

    @Test
    public void pickersWriteThePickIntoTheField() {
        BaseActivity activity = screen();
        EditText field = new EditText(activity);
        Utility.showDateOfBirthDialog(activity, "Date of birth", field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker comes up in spinner mode, which the Holo dialog theme gives.
        assertEquals(DatePicker.MODE_SPINNER, picker.getDatePicker().getMode());
        // The month is zero based: 3 is April, written as 4/7/1990 without zero padding.
        picker.updateDate(1990, 3, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4/7/1990", field.getText().toString());

        // Reopened on the same field, the picker starts from the date already written there, month
        // 3.
        Utility.showDateOfBirthDialog(activity, "Date of birth", field);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, picker.getDatePicker().getMonth());
        picker.updateDate(1991, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/5/1991", field.getText().toString());

        // Choosing a row writes its text into the field; the title is a custom view holding
        // tv_alert_dialog_title.
        Utility.showSpinnerDialog(activity, "Gender", Arrays.asList("Male", "Female"), field);
        AlertDialog spinner = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gender", ((TextView) shadowOf(spinner).getCustomTitleView().findViewById(R.id.tv_alert_dialog_title)).getText().toString());
        shadowOf(spinner).clickOnItem(1);
        assertEquals("Female", field.getText().toString());
    }

    @Test
    public void fragmentsLandInTheirContainers() {
        BaseActivity activity = screen();
        Bundle arguments = new Bundle();
        // The dashboard helper sets the bundle as the fragment's arguments; the schedule helper
        // accepts null.
        Utility.navigateDashBoardFragment(new ScheduleClassFragment(), ScheduleClassFragment.TAG, arguments, activity);
        Utility.navigateDashBoardScheduleFragment(new ScheduleDateFragment(), ScheduleDateFragment.TAG, null, activity);
        // Commits run asynchronously, so the looper is idled before the fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment dashboard = fragments.findFragmentByTag(ScheduleClassFragment.TAG);
        assertEquals(R.id.content_frame, dashboard.getId());
        // Bundle doesn't override equals, so this passes only if the same bundle instance becomes
        // the arguments.
        assertEquals(arguments, dashboard.getArguments());
        // Only the dashboard transaction adds a back-stack entry, named by its tag; the schedule
        // one adds none.
        assertEquals(1, fragments.getBackStackEntryCount());
        assertEquals(ScheduleClassFragment.TAG, fragments.getBackStackEntryAt(0).getName());
        assertEquals(R.id.schedule_content_frame, fragments.findFragmentByTag(ScheduleDateFragment.TAG).getId());
    }

    @Test
    public void themeColourStylesTheViews() {
        BaseActivity activity = screen();
        int theme = StyleUtils.getThemeColor(context);
        // The circle drawable's fill and the profile drawable's lighting filter both carry the
        // theme colour.
        assertEquals(theme, Utility.getCircleThemeColor(context).getColor().getDefaultColor());
        assertEquals(theme, ((LightingColorFilter) Utility.getCircleThemeColorForProfile(context).getColorFilter()).getColorMultiply());

        // The field is attached to the activity's view tree so that the focus request can take
        // effect.
        EditText field = new EditText(activity);
        ((FrameLayout) activity.findViewById(R.id.content_frame)).addView(field);
        Utility.requestFocusError(field, context);
        // The error state tints the background with a PorterDuff filter of the theme colour and
        // focuses the field; removing it clears the filter.
        assertEquals(theme, ((PorterDuffColorFilter) field.getBackground().getColorFilter()).getColor());
        assertTrue(field.isFocused());
        Utility.removeFocusError(field, context);
        assertNull(field.getBackground().getColorFilter());

        Switch toggle = new Switch(activity);
        Utility.checkedModeUI(theme, toggle);
        // The checked look tints the first layer of the switch track.
        assertEquals(theme, ((PorterDuffColorFilter) ((LayerDrawable) toggle.getTrackDrawable()).getDrawable(0).getColorFilter()).getColor());
        ImageView icon = new ImageView(activity);
        // Image tinting goes through the view's tint list; the recoloured bitmap's width is pinned
        // as the method produces it.
        Utility.setColorToImage(icon, theme);
        assertEquals(theme, icon.getImageTintList().getDefaultColor());
        assertEquals(23, Utility.changeBitmapColor(context, theme).getWidth());

        // A translucent bar here means a status bar colour of 0 with the window drawing the system
        // bar backgrounds itself.
        Utility.setTranslucentStatusBar(activity);
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
    }

    @Test
    @Config(qualifiers = "420dpi")
    public void deviceAndSystemQueries() {
        BaseActivity activity = screen();
        // The runner's default network state counts as available.
        assertTrue(Utility.isNetworkAvailable(context));
        // Features are set on the shadow package manager, so the BLE check sees true and the
        // telephony check false.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        assertTrue(Utility.isBleSupported(activity));
        assertFalse(Utility.isPhoneCallingSupported(context));
        assertTrue(Utility.getScreenWidth() > 0);
        // The 420dpi qualifier gives a density of 420/160 = 2.625, so 10 dp is 26.25 px, which
        // comes out as 26.
        assertEquals(26, Utility.convertDpToPixel(10, context));
        assertTrue(Utility.isAndroidOOrHigher());

        // A one-element array lets the provider hand its cursor to the test, which then checks
        // that it was closed.
        MatrixCursor[] cursor = new MatrixCursor[1];
        // Registers a provider for the media authority that answers any query with a single row,
        // whatever column Utility asks for.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                cursor[0] = new MatrixCursor(projection);
                cursor[0].addRow(new Object[]{"/sdcard/DCIM/run.jpg"});
                return cursor[0];
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The path comes from that single row, and the cursor must be closed once it has been
        // read.
        assertEquals("/sdcard/DCIM/run.jpg", Utility.getRealPathFromURI(context, photo));
        assertTrue(cursor[0].isClosed());
    }

    @Test
    public void toastAndLogReachTheUser() {
        Utility.showToastMessage(context, "Saved");
        // Blank text shows no toast, so only one was shown.
        Utility.showToastMessage(context, " ");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // showLog goes through the debug tree that BurnApplication plants, which reaches ShadowLog
        // at DEBUG level.
        Utility.showLog("BurnTest", "logged");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("BurnTest").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("logged", item.msg);
    }

    @Test
    public void postCarriesTheStoredTokenAndParams() throws Exception {
        String[] seen = new String[2];
        // Port 0 lets the system pick a free loopback port; the handler records the Authorization
        // header and the body of the last request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestHeaders().getFirst("Authorization");
            seen[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "first\n\nsecond".getBytes(StandardCharsets.UTF_8);
            // Only /ok answers 200; any other path gets 500 with the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // The stored token is what the post sends as its Authorization header.
            PrefsHelper.setSharedPrefData(context, "FITBIT_TOKEN", "Bearer abc");
            HashMap<String, String> params = new HashMap<>();
            params.put("steps", "1200");
            // The reply is read line by line, blank lines dropped and each kept line ended with a
            // newline; the params are encoded as steps=1200.
            assertEquals("first\nsecond\n", Utility.httpPostRequestToServerWithHeaderCookies(url + "/ok", Utility.getParams(params), context));
            assertEquals("Bearer abc", seen[0]);
            assertEquals("steps=1200", seen[1]);
            // A non-200 status gives null, and null params are accepted.
            assertNull(Utility.httpPostRequestToServerWithHeaderCookies(url + "/fail", null, context));
        } finally {
            // Stopping with no delay frees the port whatever the asserts did.
            server.stop(0);
        }
    }

    /** A task that joins its params, or says "none" when it gets none. */
    private static AsyncTask<String, Void, String> joiner() {
        return new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                // Giving none for null params lets the test tell a call that passes null apart
                // from one that passes an empty array.
                return params == null ? "none" : String.join("", params);
            }
        };
    }

    @Test
    public void executeRunsTheTaskWithOrWithoutParams() throws Exception {
        AsyncTask<String, Void, String> joined = joiner();
        Utility.execute(joined, "a", "b");
        // get blocks until the background work is done, failing after ten seconds.
        assertEquals("ab", joined.get(10, TimeUnit.SECONDS));
        AsyncTask<String, Void, String> bare = joiner();
        Utility.execute(bare);
        // Getting none means a bare call hands the task null params; an empty array would have
        // joined to an empty string.
        assertEquals("none", bare.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void enterpriseStaysOff() {
        // The build is expected to be non-enterprise and to carry this app id value.
        assertFalse(ConfigurationServiceProvider.Companion.isEnterprise());
        assertEquals("YOUR_APP_ID", ConfigurationServiceProvider.Companion.getAppId());
    }
}
