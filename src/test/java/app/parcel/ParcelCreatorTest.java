/*
 * Checks ParcelCreator and the Parcelable types it builds by round trip: for each kind a writer
 * puts fields into a Parcel, either raw or as numbered fields inside a header block, the creator
 * reads them back, and the value is written again so the bytes can be compared. Other tests check
 * that bad codes fail with the type's own exception as cause, that unknown field ids are skipped,
 * and that malformed blocks raise BadParcelableException.
 */
package app.parcel;

import static app.support.ParcelWriter.beginHeader;
import static app.support.ParcelWriter.finishHeader;
import static app.support.ParcelWriter.writeBoolean;
import static app.support.ParcelWriter.writeByteArray;
import static app.support.ParcelWriter.writeInt;
import static app.support.ParcelWriter.writeLong;
import static app.support.ParcelWriter.writeParcelable;
import static app.support.ParcelWriter.writeString;
import static app.support.ParcelWriter.writeStringArray;
import static app.support.ParcelWriter.writeTypedList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.records.LevelValueException;
import app.records.RankedListException;

import com.google.android.gms.fido.common.Transport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private static final byte[] B1 = {1, 2}, B2 = {3}, B3 = {4, 5, 6};

    /**
     * Wraps the fields between beginHeader and finishHeader, handing finishHeader the start
     * position so the block's header can be completed once the fields are written.
     */
    private static Consumer<Parcel> block(Consumer<Parcel> fields) {
        return p -> {
            int start = beginHeader(20293, p);
            fields.accept(p);
            finishHeader(start, p);
        };
    }

    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void everyKindIsRebuiltFromItsFields() {
        MetricsSet metrics = new MetricsSet(5, (short) -2, (short) 300);
        TimedBlob blob = new TimedBlob(1L << 40, B1, B2, B3);
        Uri uri = Uri.parse("https://a.example/x?y=1");
        // Ten values that one kind's block writes as fields 2 to 11, in this order.
        Parcelable[] bundle = {new TextHolder("l"), new TimedBlobList(list(blob)), new FlagValue(true), new Summary(),
                new ProfileInfo(), new ContactInfo(), new ConsentFlag(false), new SessionInfo(), new Badge(), new Timing()};
        // Shared by kinds 3, 10 and 22, whose writers are all this single boolean field 1.
        Consumer<Parcel> flag = block(p -> writeBoolean(p, 1, true));
        Consumer<Parcel> track = block(p -> {
            writeInt(p, 1, 7);
            writeString(p, 2, "t", false);
            writeByteArray(p, 3, B1, false);
            writeString(p, 4, "x", false);
        });
        List<Consumer<Parcel>> kinds = List.of(
                p -> p.writeString("html"),
                p -> p.writeString("abc-1"),
                block(p -> { writeString(p, 2, "e", false); writeString(p, 3, "n", false); }),
                flag,
                p -> p.writeString("AQI"),
                block(p -> writeTypedList(p, 1, list(metrics, null), false)),
                p -> p.writeString("ok"),
                block(p -> { writeInt(p, 1, 5); writeInt(p, 2, -2); writeInt(p, 3, 300); }),
                block(p -> {
                    writeParcelable(p, 1, new ItemList(list(metrics)), 0, false);
                    writeParcelable(p, 2, new ByteArrayPair(B1, B2), 0, false);
                    writeParcelable(p, 3, new ToggleValue(true), 0, false);
                    writeParcelable(p, 4, new FlaggedBytes(false, B3), 0, false);
                }),
                block(p -> { for (int id = 2; id <= 11; id++) writeParcelable(p, id, bundle[id - 2], 0, false); }),
                flag,
                block(p -> { writeByteArray(p, 1, B1, false); writeByteArray(p, 2, B2, false); }),
                block(p -> { writeBoolean(p, 1, true); writeByteArray(p, 2, B1, false); }),
                block(p -> { for (int id = 2; id <= 6; id++) writeByteArray(p, id, new byte[]{(byte) id}, false); }),
                block(p -> {
                    writeByteArray(p, 2, B1, false);
                    writeByteArray(p, 4, B3, false);
                    writeStringArray(p, 5, new String[]{"a", "b"}, false);
                }),
                block(p -> { writeInt(p, 2, 4); writeString(p, 3, "s", false); writeInt(p, 4, 9); }),
                block(p -> {
                    writeString(p, 2, "e", false);
                    writeBoolean(p, 3, false);
                    writeString(p, 4, "t", false);
                    writeString(p, 5, "n", false);
                }),
                block(p -> { writeParcelable(p, 2, new LinkInfo(), 0, false); writeParcelable(p, 3, uri, 0, false); }),
                block(p -> { writeParcelable(p, 3, uri, 0, false); writeByteArray(p, 4, B1, false); }),
                p -> p.writeInt(1),
                block(p -> {
                    writeLong(p, 1, 1L << 40);
                    writeByteArray(p, 2, B1, false);
                    writeByteArray(p, 3, B2, false);
                    writeByteArray(p, 4, B3, false);
                }),
                block(p -> writeTypedList(p, 1, list(blob), false)),
                flag,
                p -> p.writeInt(2),
                block(p -> writeString(p, 2, "l", false)),
                p -> p.writeInt(3),
                block(p -> { writeInt(p, 2, 3); writeString(p, 3, "enc", false); writeString(p, 4, "n", false); }),
                block(p -> {
                    writeInt(p, 1, 8);
                    writeByteArray(p, 2, B1, false);
                    writeString(p, 3, "n", false);
                    writeTypedList(p, 4, list(Transport.USB, Transport.HYBRID), false);
                }),
                p -> p.writeString("b,a,c"),
                track);
        // Kind -1 reuses the last writer, track, so 31 kinds run with 30 writers; every other kind
        // uses the writer at its own index.
        for (int kind = -1; kind <= 29; kind++) {
            Parcel parcel = Parcel.obtain();
            kinds.get(kind < 0 ? 29 : kind).accept(parcel);
            byte[] written = parcel.marshall();
            // Rewinds before reading; marshall has already captured the written bytes for the
            // comparison below.
            parcel.setDataPosition(0);
            ParcelCreator creator = new ParcelCreator(kind);
            Parcelable value = (Parcelable) creator.createFromParcel(parcel);
            // The creator must consume exactly what was written: reading less would leave bytes
            // behind, and reading more would pass the end.
            assertEquals("kind " + kind, parcel.dataSize(), parcel.dataPosition());
            // newArray's element type must be the class the creator returned, so the arrays it
            // makes can hold its values.
            assertSame(creator.newArray(0).getClass().getComponentType(), value.getClass());
            // Written back, the value gives the same fields: none was lost or put in another's place.
            Parcel again = Parcel.obtain();
            value.writeToParcel(again, 0);
            assertArrayEquals("kind " + kind, written, again.marshall());
        }

        // A null second array survives the round trip, and equals and hashCode agree between the
        // original and the copy.
        ByteArrayPair pair = new ByteArrayPair(B1, null);
        Parcel parcel = Parcel.obtain();
        pair.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ByteArrayPair copy = ByteArrayPair.CREATOR.createFromParcel(parcel);
        assertEquals(pair, copy);
        assertEquals(pair.hashCode(), copy.hashCode());
    }

    @Test
    public void badCodesFailWithTheirTypesException() {
        // Each bad input stands against the valid one its kind took above: a space in a b, a star
        // in A*, an empty entry in a,,b, null for kinds 0 and 6, and codes 9, 0 and 7 where 1, 2
        // and 3 were accepted.
        Object[][] cases = {{0, null, TextValueException.class}, {1, "a b", TokenValueException.class},
                {4, "A*", EncodedValueException.class}, {6, null, CodeValueException.class},
                {28, "a,,b", RankedListException.class}, {19, 9, CodeEnumException.class},
                {23, 0, TypeCodeException.class}, {25, 7, LevelValueException.class}};
        for (Object[] c : cases) {
            Parcel parcel = Parcel.obtain();
            // Integer inputs go in as raw ints, and everything else, null included, as a string.
            if (c[1] instanceof Integer code) parcel.writeInt(code);
            else parcel.writeString((String) c[1]);
            parcel.setDataPosition(0);
            try {
                new ParcelCreator((Integer) c[0]).createFromParcel(parcel);
                fail("kind " + c[0]);
            } catch (RuntimeException e) {
                // The thrown exception wraps the type's own exception as its cause.
                assertSame(c[2], e.getCause().getClass());
                // Only kind 23 surfaces as an IllegalArgumentException; the others are
                // RuntimeExceptions of other classes.
                assertEquals(c[0].equals(23), e instanceof IllegalArgumentException);
            }
        }
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // Fields 9 and 40 are not NamedPair's and sit between its fields 2 and 3, which must still
        // be read correctly.
        block(p -> {
            writeString(p, 2, "e", false);
            writeInt(p, 9, 1);
            writeStringArray(p, 40, new String[]{"x"}, false);
            writeString(p, 3, "n", false);
        }).accept(parcel);
        parcel.setDataPosition(0);
        assertEquals(new NamedPair("e", "n"), NamedPair.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void malformedBlocksFail() {
        Parcel parcel = Parcel.obtain();
        // A hand-packed int with 12 in its upper 16 bits and 9 in its lower is followed by a
        // single int inside the block; the long written after the block leaves bytes to read past
        // the block, and FlagValue must reject the block anyway.
        block(p -> { p.writeInt(12 << 16 | 9); p.writeInt(0); }).accept(parcel);
        parcel.writeLong(0);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> FlagValue.CREATOR.createFromParcel(parcel));

        parcel.setDataPosition(0);
        // Resetting position and size empties the parcel, so the second case is read from a fresh
        // block.
        parcel.setDataSize(0);
        block(p -> writeLong(p, 1, 1)).accept(parcel);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> MetricsSet.CREATOR.createFromParcel(parcel));
    }
}
