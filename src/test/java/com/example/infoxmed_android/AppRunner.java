/*
 * Test helper that brings the app up the way a fresh process would. launch starts the stub server,
 * resets process-wide androidx state by reflection, instantiates every provider that the package
 * manager lists, and then builds and fully sets up the activity. waitFor lets tests poll for
 * results that arrive from background threads while it keeps draining the main looper.
 */
package com.example.infoxmed_android;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.example.infoxmed_android.net.Urls;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Does Android's part at process start, which Robolectric leaves out: starts the manifest's
 * providers, then the launcher activity. The stub server runs on the port of Urls.BASEURL.
 */
public class AppRunner {

    /**
     * The port is read from Urls.BASEURL, so requests the app sends to its base URL reach this
     * stub.
     */
    public static StubServer server() {
        return StubServer.start(Uri.parse(Urls.BASEURL).getPort());
    }

    /**
     * A process starts with androidx.startup and ProcessLifecycleOwner new; in the JVM they outlive
     * each test's application, so they are set back as a new process has them.
     */
    private static void newProcess() throws Exception {
        set(AppInitializer.class, null, "sInstance", null);
        // The flag is not public, so it is reached by class name and reflection. Setting it to
        // false lets LifecycleDispatcher initialise again for the new application.
        Field dispatcher = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        dispatcher.setAccessible(true);
        ((AtomicBoolean) dispatcher.get(null)).set(false);
        // Zero counters, with pause and stop both marked as sent, are the values a new owner
        // starts with. The new registry also drops the observers that earlier tests registered.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
        set(ProcessLifecycleOwner.class, owner, "mRegistry", new LifecycleRegistry(owner));
    }

    /**
     * Pass null as target for a static field. setAccessible is needed because the fields are not
     * public.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        // Runs first so the providers started below find these singletons as a new process would.
        newProcess();
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // The cast is unchecked because Class.forName returns Class<?>. Each listed class must
            // be on the test classpath, or forName throws.
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /**
     * The order matters: the server listens before the providers and the activity start making
     * requests. setup() then drives the activity through create, start and resume until it is
     * visible.
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activity, Intent intent) throws Exception {
        server();
        startProviders();
        return Robolectric.buildActivity(activity, intent).setup();
    }

    public static Activity launchLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(activity, intent).get();
    }

    /**
     * Runs the main looper until the condition holds, for up to 10 s.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round runs whatever the main looper has queued, including work posted from
        // background threads, and then checks the condition. A condition that is already true
        // returns before any sleep.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
