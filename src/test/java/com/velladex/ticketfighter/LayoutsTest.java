/*
 * Checks that each generated binding class in the databinding package inflates its layout under
 * the app theme with a user logged in, and that a fixed set of resource ids keep exact values. The
 * first test scans the compiled binding classes on the test classpath and calls each one's static
 * inflate by reflection. It gathers every failure into one message, so a single run reports all
 * broken layouts.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every layout inflates through its binding class, so a layout missing a bound view fails here. */
public class LayoutsTest extends AppTestBase {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Some views (the SSN boxes) read the current user while they inflate.
        logIn("layouts@example.com", "secret123", Collections.singletonMap("name", "Lay Outs"));
        // Inflating through the application's manifest theme lets layouts resolve the theme
        // attributes they reference.
        Context app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        // The resource is turned into a File, so this expects the binding classes as loose files
        // in a classpath directory.
        File dir = new File(getClass().getClassLoader()
                .getResource("com/velladex/ticketfighter/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        // dir.list yields bare file names such as "SomethingBinding.class"; any other class file
        // in the package is skipped by the filter below.
        for (String name : dir.list()) {
            // TabLayout turns its TabItems into tabs, so this generated binding can't find them as
            // views; UserPlatesActivity binds activity_user_plates through ButterKnife instead.
            if (!name.endsWith("Binding.class") || name.equals("ActivityUserPlatesBinding.class")) {
                continue;
            }
            count++;
            // Dropping ".class" from the file name gives the simple class name, which is then
            // loaded by its full package name.
            Class<?> binding = Class.forName("com.velladex.ticketfighter.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            // An assertNotNull failure is an AssertionError, not an Exception, so it escapes this
            // catch and fails the test at once.
            try {
                Object bound = inflate.invoke(null, inflater);
                assertNotNull(binding.getMethod("getRoot").invoke(bound));
            } catch (Exception e) {
                // Method.invoke wraps an exception from inflate in InvocationTargetException;
                // unwrapping reports the real inflate error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // The floor catches a scan that finds few or no classes, which would otherwise pass with
        // no failures.
        assertTrue("binding classes found", count >= 133);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void pinnedIdsKeepTheirNumbers() {
        // These compare exact generated values, so any change to resources that renumbers these
        // ids fails here.
        assertEquals(0x7f0a003d, R.id.actionButton);
        assertEquals(0x7f0a03f4, R.id.smsNotificationSection);
        assertEquals(0x7f0a03f5, R.id.smsNotificationSwitch);
        assertEquals(0x7f0a042b, R.id.stateButton);
        assertEquals(0x7f0a048c, R.id.ticketGuardianRowView);
        assertEquals(0x7f0a04f7, R.id.vehicleTypeButton);
        assertEquals(0x7f0a04f8, R.id.vehicleTypeInfoButton);
        assertEquals(0x7f120000, R.raw.runcycle);
    }
}
