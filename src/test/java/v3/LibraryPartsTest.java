package v3;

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
        Integer sdk = a_2.a;
        try {
            a_2.a = 33;
            assertTrue(new b_2().b() instanceof A3.b_2);
            a_2.a = 34;
            assertTrue(new b_2().b() instanceof B3.a_2);
            a_2.a = null;
            assertTrue(new b_2().b() instanceof B3.a_2);
        } finally {
            a_2.a = sdk;
        }
        assertEquals("key", new KeyedRecord("key").value);
        assertArrayEquals(new int[]{16843173, 16843551, 16844359, 2130903095, 2130903664}, w.a_2.a);
        assertArrayEquals(new int[]{2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566}, w.a_2.b);
        assertArrayEquals(new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903558, 2130903567, 2130903568,
                2130903569, 2130904281}, w.a_2.c);
        assertArrayEquals(new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051}, w.a_2.d);
        assertArrayEquals(new int[]{16843173, 16844052}, w.a_2.e);
    }
}
