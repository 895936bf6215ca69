/*
 * One test checks that SdkImplementationPicker chooses by SdkLevel.value, with 33 giving the
 * pre-34 class and 34 or null the API 34 one. It also checks that KeyedRecord keeps its
 * constructor value and that the res.Styleable arrays hold exactly the listed values.
 */
package platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payload.KeyedRecord;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void sdkPicksTheImplementationRecordKeepsItsValueTablesAreAsWritten() {
        // SdkLevel.value is static and shared. The old value is saved and put back in finally so
        // later tests see it unchanged.
        Integer sdk = SdkLevel.value;
        try {
            SdkLevel.value = 33;
            assertTrue(new SdkImplementationPicker().pick() instanceof BelowApi34Implementation);
            SdkLevel.value = 34;
            assertTrue(new SdkImplementationPicker().pick() instanceof Api34Implementation);
            SdkLevel.value = null;
            // A null level picks the same class as 34.
            assertTrue(new SdkImplementationPicker().pick() instanceof Api34Implementation);
        } finally {
            SdkLevel.value = sdk;
        }
        assertEquals("key", new KeyedRecord("key").value);
        // Compared element by element in order, so any change in order or value fails.
        assertArrayEquals(new int[]{16843173, 16843551, 16844359, 2130903095, 2130903664}, res.Styleable.COLOR_STATE_LIST_ITEM);
        assertArrayEquals(new int[]{2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566}, res.Styleable.FONT_FAMILY);
        assertArrayEquals(new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903558, 2130903567, 2130903568,
                2130903569, 2130904281}, res.Styleable.FONT_FAMILY_FONT);
        assertArrayEquals(new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051}, res.Styleable.GRADIENT_COLOR);
        assertArrayEquals(new int[]{16843173, 16844052}, res.Styleable.GRADIENT_COLOR_ITEM);
    }
}
