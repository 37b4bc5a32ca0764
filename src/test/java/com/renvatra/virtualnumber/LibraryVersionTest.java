/*
 * Pins LibraryVersion's value rules: it equals any LibraryInfo with the same name and version,
 * even an anonymous one, it has matching hash codes, a different patch version breaks equality,
 * toString has a fixed format, and a null name or version throws NullPointerException.
 */
package com.renvatra.virtualnumber;

import app.library.LibraryInfo;
import app.library.LibraryVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest extends AppTest {

    @Test
    public void equalToAnyLibraryInfoWithTheSameNameAndVersion() {
        LibraryVersion version = new LibraryVersion("billing", "4.0.0");
        // An anonymous LibraryInfo, so equals must compare through the getters and not require the
        // other object to be a LibraryVersion.
        LibraryInfo other = new LibraryInfo() {
            @Override
            public String getLibraryName() {
                return "billing";
            }

            @Override
            public String getVersion() {
                return "4.0.0";
            }
        };
        assertEquals(version, other);
        assertEquals(version, new LibraryVersion("billing", "4.0.0"));
        assertEquals(version.hashCode(), new LibraryVersion("billing", "4.0.0").hashCode());
        // Only the last digit differs: 4.0.0 against 4.0.1 must already be unequal.
        assertNotEquals(version, new LibraryVersion("billing", "4.0.1"));
        assertEquals("LibraryVersion{libraryName=billing, version=4.0.0}", version.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "4.0.0"));
        assertThrows(NullPointerException.class, () -> new LibraryVersion("billing", null));
    }
}
