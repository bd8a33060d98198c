package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.LocationManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.telnevio.sinworing.app.util.ota.OtaService;
import standin.ring.RingStandIn;
import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the app in Robolectric from its manifest (the Application, then the
 * launcher activity or -Dapp.activity=.some.Activity with -Dapp.extras=key=value,...), runs the main
 * looper, clicks the shown, enabled views named by -Dapp.clicks=idName,idName... in order (idName#n: item n of that list, tab n of those tabs or page n of that pager; idName=text types text into that field; following each screen
 * that a click or a delay opens), then prints the visible texts of the screen and of a shown dialog
 * and writes target/screen.png (-Dapp.tree=true prints the view tree too). -Dapp.wait=ms lets that much main-looper time pass after each step;
 * -Dapp.show=idName scrolls that view into sight before the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class AppRunner {
    private final long waitMillis = Long.getLong("app.wait", 3000L);
    /** The screens under the current one, shown again when it closes ("back" in -Dapp.clicks presses the back key). */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> opened = new java.util.ArrayDeque<>();
    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /** A screen started for a result, with the intent that started it: its result goes back to the screen under it. */
    private final java.util.Map<Activity, Intent> forResult = new java.util.HashMap<>();

    /** -Dapp.server=true: the app's web API is the stand-in server on this machine (data kept in -Dapp.server.data). */
    @BeforeClass
    public static void server() {
        if (Boolean.getBoolean("app.server")) System.setProperty("app.api.url",
                new StandInServer(0, new File(System.getProperty("app.server.data", "target/standin-server.json")),
                        new File(System.getProperty("app.server.files", "target/standin-files"))).start().getUrl());
    }

    /**
     * Bound services get their binder, as on Android (Robolectric creates none on bindService); with
     * -Dapp.ring=true the ring stand-in is in reach, with Bluetooth and location on and their permissions granted
     * (-Dapp.ring.sos=true: an SOS pressed on it as the runner starts; -Dapp.ring.sos=HH:mm,HH:mm: pressed at those times of
     * today; its next health sync brings them).
     */
    @Before
    public void host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OtaService.class),
                Robolectric.buildService(OtaService.class).create().get().onBind(null));
        if (!Boolean.getBoolean("app.ring")) return;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        RingStandIn ring = new RingStandIn();
        for (String at : System.getProperty("app.ring.sos", "").split(",")) {
            if (at.equals("true")) ring.getSosPresses().add(System.currentTimeMillis());
            else if (at.contains(":")) ring.getSosPresses().add(LocalDate.now().atTime(LocalTime.parse(at))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        ring.install();
    }

    @Test
    public void run() throws Exception {
        Activity activity = start(intent(), false);
        print(activity);
        for (String id : System.getProperty("app.clicks", "").split(",")) {
            if (id.isEmpty()) continue;
            if (id.equals("back")) {
                System.out.println("== back");
                activity.onBackPressed();
                activity = follow(activity);
                print(activity);
                continue;
            }
            int eq = id.indexOf('=');
            if (eq > 0) { // idName=text: typed into that field
                View field = find(activity, id.substring(0, eq));
                if (!(field instanceof TextView) || !field.isShown()) throw new AssertionError("no visible text field with id " + id);
                System.out.println("== type " + id);
                ((TextView) field).setText(id.substring(eq + 1));
                activity = follow(activity);
                print(activity);
                continue;
            }
            String[] item = id.split("#");
            View view = find(activity, item[0]);
            if (view instanceof RecyclerView && item.length > 1) {
                RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(item[1]));
                view = holder == null ? null : holder.itemView;
            } else if (view instanceof TabLayout && item.length > 1) {
                TabLayout.Tab tab = ((TabLayout) view).getTabAt(Integer.parseInt(item[1]));
                view = tab == null ? null : tab.view;
            }
            if (view instanceof ViewPager2 && item.length > 1 && view.isShown()) {
                // idName#n on a pager: a finger swipes it to page n
                System.out.println("== swipe " + id);
                ((ViewPager2) view).setCurrentItem(Integer.parseInt(item[1]), false);
                activity = follow(activity);
                print(activity);
                continue;
            }
            if (view == null) throw new AssertionError("no visible view with id " + id);
            if (!view.isShown() || !view.isEnabled()) throw new AssertionError("a finger cannot click " + id + ": it is " + (view.isShown() ? "disabled" : "not shown"));
            System.out.println("== click " + id);
            view.performClick();
            activity = follow(activity);
            print(activity);
        }
        View shown = System.getProperty("app.show", "").isEmpty() ? null : onScreen(activity.getWindow().getDecorView(),
                activity.getResources().getIdentifier(System.getProperty("app.show"), "id", activity.getPackageName()));
        if (shown != null) {
            // -Dapp.show=idName: the page scrolled, as a finger would, until that view is in sight
            shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            activity = follow(activity);
        }
        if (Boolean.getBoolean("app.tree")) tree(activity.getWindow().getDecorView(), "");
        save(activity, new File(System.getProperty("app.png", "target/screen.png")));
    }

    /** -Dapp.tree=true: the shown views with their place and size, to find what lies at 0 px or off the screen. */
    private void tree(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String id = view.getId() > 0x7f000000 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tree(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private Intent intent() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("app.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return intent;
    }

    private Activity start(Intent intent, boolean wantsResult) throws ClassNotFoundException, InterruptedException, java.io.IOException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== start " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        if (wantsResult) forResult.put(controller.get(), intent);
        return follow(controller.get());
    }

    /** Lets main-looper time pass; where the screen opened another one, that one is started. */
    private Activity follow(Activity activity) throws ClassNotFoundException, InterruptedException, java.io.IOException {
        // In steps, with real time between them, so that replies of the stand-in server come back; each
        // step draws a frame, as a device does each vsync (Robolectric draws none), so that views moved on
        // their frames (MotionLayout's transitions) go on.
        View root = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int step = 0; step < 10; step++) {
            ShadowLooper.idleMainLooper(waitMillis / 10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            root.draw(frame);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // its twin among the starts for a result (-1: a plain start)
        org.robolectric.shadows.ShadowActivity.IntentForResult twin = next == null ? null : shadowOf(activity).getNextStartedActivityForResult();
        int requestCode = twin == null ? -1 : twin.requestCode;
        String action = next == null ? "" : String.valueOf(next.getAction());
        if (next != null && next.getComponent() == null && requestCode >= 0 && !System.getProperty("app.pick", "").isEmpty()
                && (action.equals(Intent.ACTION_GET_CONTENT) || action.equals(Intent.ACTION_PICK))) {
            System.out.println("== picked " + System.getProperty("app.pick"));
            shadowOf(activity).receiveResult(next, Activity.RESULT_OK, picked());
            return follow(activity);
        }
        if (next != null && next.getComponent() != null) {
            if (!activity.isFinishing()) opened.push(controllers.get(activity).pause().stop());
            return start(next, requestCode >= 0);
        }
        // a screen that closed hands back to the one under it (with its result, where that one asked for it)
        while (activity.isFinishing() && !opened.isEmpty()) {
            ActivityController<? extends Activity> under = opened.pop();
            Intent request = forResult.remove(activity);
            if (request != null) shadowOf(under.get()).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            if (!under.get().isFinishing()) return follow(under.restart().resume().get());
        }
        return activity;
    }

    /**
     * -Dapp.pick=FILE: the picture a picker (GET_CONTENT, PICK) hands back, FILE, drawn there if it is missing; its
     * Uri gives FILE's path in the DATA column, as the media store's do.
     */
    private Intent picked() throws java.io.IOException {
        File file = new File(System.getProperty("app.pick")).getAbsoluteFile();
        if (!file.exists()) {
            Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFFFFD60A);
            Paint paint = new Paint();
            paint.setColor(0xFF3DA5F4);
            new Canvas(picture).drawCircle(200, 200, 120, paint);
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
        Uri uri = Uri.fromFile(file);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][] {{file.getPath()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, cursor);
        return new Intent().setData(uri);
    }

    private View find(Activity activity, String idName) {
        int slash = idName.indexOf('/');
        if (slash > 0) { // parent/child: the child with that id inside that parent, where ids repeat
            View parent = find(activity, idName.substring(0, slash));
            return parent == null ? null : onScreen(parent, activity.getResources().getIdentifier(idName.substring(slash + 1), "id", activity.getPackageName()));
        }
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = shownDialog(activity);
        View view = dialog != null ? dialog.findViewById(id) : null;
        // the one on the screen, where a page beside it (another tab's) holds the same id
        if (view == null) view = onScreen(activity.getWindow().getDecorView(), id);
        return view != null ? view : activity.findViewById(id);
    }

    /** The shown view with this id on the screen's width (not in a page beside it). */
    private View onScreen(View view, int id) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || at[0] < 0 || at[0] >= view.getRootView().getWidth()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) System.out.println("  " + text);
        Dialog dialog = shownDialog(activity);
        if (dialog != null) {
            System.out.println("== dialog " + dialog.getClass().getName());
            for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) System.out.println("  " + text);
        }
    }

    /** The latest dialog, while it shows over this screen (its owner, or its context unwrapped, is the screen). */
    private Dialog shownDialog(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (context != activity && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return dialog.getOwnerActivity() == activity || context == activity ? dialog : null;
    }

    private List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            out.add(id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = shownDialog(activity);
        if (dialog != null) {
            // the dialog's window over the screen, centred as Android places it
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== saved " + file);
    }
}
