/*
 * Rebuilds this package's parcelable value types from an Android Parcel, with one creator class
 * shared by all of them and the kind number picking the type. Most kinds read a block:
 * validateObjectHeader gives an end position, and a loop reads one header int per field. The low
 * 16 bits of that header pick a ParcelReader call, and ensureAtEnd closes the block. A few kinds
 * instead read one bare string or int and convert it through a static factory, wrapping its
 * checked exception. Nested values are read by handing another type's CREATOR to ParcelReader, so
 * reads can recurse into this same class. newArray maps each kind to an array type using the same
 * numbering.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;

import app.support.ParcelReader;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * An instance's kind fixes both the branch createFromParcel takes and the array type newArray
 * returns, so the case numbers in the two switches have to stay matched when a type is added or
 * moved.
 */
public final class ParcelCreator implements android.os.Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * No range check is made here: any kind outside 0 to 28, negatives included, reaches the
     * default branches of both switches and produces Track values.
     */
    public ParcelCreator(int i)
    {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch (this.kind)
        {
            // A null string is turned into the empty string before conversion, so
            // TextValue.fromString never receives null from this branch.
            case 0:
            {
                String encoded = parcel.readString();
                try
                {
                    return TextValue.fromString(encoded == null ? "" : encoded);
                }
                catch (TextValueException e)
                {
                    // Wrapping turns the checked TextValueException into an unchecked one, since
                    // Creator.createFromParcel declares no checked exceptions; the other
                    // bare-value branches do the same.
                    throw new RuntimeException(e);
                }
            }
            // Unlike kind 0, a null string is passed to TokenValue.fromString unchanged.
            case 1:
            {
                String token = parcel.readString();
                try
                {
                    return TokenValue.fromString(token);
                }
                catch (TokenValueException e2)
                {
                    throw new RuntimeException(e2);
                }
            }
            // Field ids 2 and 3 are strings; no branch matches id 1, so a field with that id takes
            // the skip path like any other unknown id.
            case 2:
            {
                // The loop below treats end as a position limit and keeps reading fields while the
                // parcel's data position is below it.
                int end = ParcelReader.validateObjectHeader(parcel);
                String encoded = null;
                String name = null;

                while (parcel.dataPosition() < end)
                {
                    // The whole header int is passed on to the chosen reader call, not just its id
                    // part.
                    int header = parcel.readInt();

                    // Casting to char keeps only the low 16 bits of the header, which this switch
                    // uses as the field id, and ignores the upper 16 bits; for example a header of
                    // 0x00080003 selects case 3.
                    switch ((char) header)
                    {
                        case 2:
                            encoded = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            // Any other field id goes to ParcelReader.skipUnknownField instead of failing here. This lets
                            // a block carry ids this reader does not know.
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                // Called only after the loop has ended, that is once the data position has reached
                // or passed end.
                ParcelReader.ensureAtEnd(end, parcel);

                return new NamedPair(encoded, name);
            }
            // Uses an if instead of a switch but keeps the same pattern: field 1 is the boolean,
            // every other id is skipped, and an absent field leaves the flag false.
            case 3:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean level = false;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    if ((char) header != 1)
                    {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                    else
                    {
                        // If field 1 appears more than once, the last value read is the one passed
                        // to FlagValue.
                        level = ParcelReader.readBoolean(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new FlagValue(level);
            }
            // Reads a bare string with no block header; a null string goes to
            // EncodedValue.fromString as is.
            case 4:
            {
                String encoded = parcel.readString();
                try
                {
                    return EncodedValue.fromString(encoded);
                }
                catch (EncodedValueException e2)
                {
                    throw new RuntimeException(e2);
                }
            }
            // Field 1 is read as a typed list whose elements come from MetricsSet.CREATOR; when
            // the field is absent, ItemList receives null rather than an empty list.
            case 5:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    if ((char) header != 1)
                    {
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                    else
                    {
                        // A repeated field 1 replaces the whole list rather than adding to it.
                        list = ParcelReader.createTypedList(parcel, header, MetricsSet.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new ItemList(list);
            }
            // CodeValue.fromString gets the raw string, null included, and a CodeValueException is
            // rethrown wrapped in RuntimeException.
            case 6:
            {
                String code = parcel.readString();

                try
                {
                    return CodeValue.fromString(code);
                }
                catch (CodeValueException e2)
                {
                    throw new RuntimeException(e2);
                }
            }
            // Field 1 is an int read through ParcelReader.readInt, while fields 2 and 3 are read
            // straight from the parcel after ParcelReader.expectSize is called with 4. All three
            // default to 0.
            case 7:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                short value2 = 0;
                short value3 = 0;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        // Field 2 lands in value3 and field 3 in value2. The constructor below
                        // takes value, value3, value2, so the arguments still follow field order
                        // 1, 2, 3.
                        case 2:
                            ParcelReader.expectSize(parcel, header, 4);
                            // Narrowing to short keeps the int's low 16 bits: 70000 becomes 4464,
                            // and 65535 becomes -1.
                            value3 = (short) parcel.readInt();
                            break;
                        case 3:
                            ParcelReader.expectSize(parcel, header, 4);
                            value2 = (short) parcel.readInt();
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new MetricsSet(value, value3, value2);
            }
            // Each of the four fields holds a nested object read by ParcelReader.createParcelable
            // with that type's CREATOR. The cast expects that CREATOR to build the named type. An
            // absent part reaches CompositeBundle as null.
            case 8:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                ItemList items = null;
                ByteArrayPair pair = null;
                ToggleValue toggle = null;
                FlaggedBytes flaggedBytes = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            items = (ItemList) ParcelReader.createParcelable(parcel, header, ItemList.CREATOR);
                            break;
                        case 2:
                            // ByteArrayPair.CREATOR is a ParcelCreator of kind 11, so this nested
                            // read goes back into createFromParcel at the kind 11 branch.
                            pair = (ByteArrayPair) ParcelReader.createParcelable(parcel, header, ByteArrayPair.CREATOR);
                            break;
                        case 3:
                            toggle = (ToggleValue) ParcelReader.createParcelable(parcel, header, ToggleValue.CREATOR);
                            break;
                        case 4:
                            flaggedBytes = (FlaggedBytes) ParcelReader.createParcelable(parcel, header, FlaggedBytes.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new CompositeBundle(items, pair, toggle, flaggedBytes);
            }
            // Ten optional nested objects sit on field ids 2 to 11. No case matches id 1, so it is
            // skipped. Each local stays null unless its field appears in the block.
            case 9:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                TextHolder textHolder = null;
                TimedBlobList elements = null;
                FlagValue logFlag = null;
                Summary summary = null;
                ProfileInfo profile = null;
                ContactInfo contact = null;
                ConsentFlag consent = null;
                SessionInfo session = null;
                Badge badge = null;
                Timing timing = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            textHolder = (TextHolder) ParcelReader.createParcelable(parcel, header, TextHolder.CREATOR);
                            break;
                        case 3:
                            elements = (TimedBlobList) ParcelReader.createParcelable(parcel, header, TimedBlobList.CREATOR);
                            break;
                        case 4:
                            // FlagValue here is the same type that kind 3 builds from a single
                            // boolean field.
                            logFlag = (FlagValue) ParcelReader.createParcelable(parcel, header, FlagValue.CREATOR);
                            break;
                        case 5:
                            summary = (Summary) ParcelReader.createParcelable(parcel, header, Summary.CREATOR);
                            break;
                        case 6:
                            profile = (ProfileInfo) ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            break;
                        case 7:
                            contact = (ContactInfo) ParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                            break;
                        case 8:
                            // ConsentFlag is also the result type of kind 22, so a standalone kind
                            // 22 value and this nested field share one type.
                            consent = (ConsentFlag) ParcelReader.createParcelable(parcel, header, ConsentFlag.CREATOR);
                            break;
                        case 9:
                            session = (SessionInfo) ParcelReader.createParcelable(parcel, header, SessionInfo.CREATOR);
                            break;
                        case 10:
                            badge = (Badge) ParcelReader.createParcelable(parcel, header, Badge.CREATOR);
                            break;
                        case 11:
                            timing = (Timing) ParcelReader.createParcelable(parcel, header, Timing.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                // The constructor arguments follow field ids 2 through 11 in order.
                return new RecordBundle(textHolder, elements, logFlag, summary, profile, contact, consent, session, badge, timing);
            }
            // Same layout as kinds 3 and 22, one boolean on field 1 that is false when absent, but
            // the result is a ToggleValue.
            case 10:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean level = false;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            level = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);

                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new ToggleValue(level);
            }
            // Reads back what ByteArrayPair.writeToParcel writes: field 1 goes to firstBytes,
            // field 2 to secondBytes. An absent field stays null, and the ByteArrayPair
            // constructor stores null as given.
            case 11:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            first = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 2:
                            second = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new ByteArrayPair(first, second);
            }
            // Field 1 is a boolean that is false when absent, and field 2 is a byte array that is
            // null when absent.
            case 12:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean level = false;
                byte[] bytes = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            level = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new FlaggedBytes(level, bytes);
            }
            // Five byte arrays on ids 2 through 6 are passed to the constructor in id order; id 1
            // has no case and is skipped.
            case 13:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                byte[] bytes5 = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            bytes1 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            bytes2 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            bytes3 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 5:
                            bytes4 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 6:
                            bytes5 = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new FiveByteArrays(bytes1, bytes2, bytes3, bytes4, bytes5);
            }
            // Byte arrays on ids 2 to 4 and a string array on id 5; each stays null when its field
            // is missing.
            case 14:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                String[] strings = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            bytes1 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            bytes2 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            bytes3 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 5:
                            strings = ParcelReader.createStringArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new ByteArraysAndStrings(bytes1, bytes2, bytes3, strings);
            }
            // Two ints on ids 2 and 4 surround a string on id 3. The constructor takes them in id
            // order. The ints default to 0 and the string to null.
            case 15:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                String trim = null;
                int value2 = 0;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            trim = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            value2 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new TaggedRecord(value, trim, value2);
            }
            // Field 3 goes through readBooleanObject into a Boolean, so when the field is absent
            // the flag stays null, rather than defaulting to false like the primitive booleans in
            // other branches.
            case 16:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                String encoded = null;
                Boolean flag = null;
                String token = null;
                String name = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            encoded = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            flag = ParcelReader.readBooleanObject(header, parcel);
                            break;
                        case 4:
                            token = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new StringRecord(encoded, flag, token, name);
            }
            // A nested LinkInfo sits on id 2, an android.net.Uri read through Uri.CREATOR on id 3,
            // and raw bytes on id 4.
            case 17:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                LinkInfo link = null;
                Uri uri = null;
                byte[] bytes = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            link = (LinkInfo) ParcelReader.createParcelable(parcel, header, LinkInfo.CREATOR);
                            break;
                        case 3:
                            uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new LinkRecord(link, uri, bytes);
            }
            // Same layout as kind 17, but id 2 holds an AttachmentInfo and the result is an
            // AttachmentRecord.
            case 18:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                AttachmentInfo attachment = null;
                Uri uri = null;
                byte[] bytes = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            attachment = (AttachmentInfo) ParcelReader.createParcelable(parcel, header, AttachmentInfo.CREATOR);
                            break;
                        case 3:
                            uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new AttachmentRecord(attachment, uri, bytes);
            }
            // Reads a bare int, not a block, and maps it through CodeEnum.fromCode; a
            // CodeEnumException for that code is rethrown inside a RuntimeException.
            case 19:
            {
                int code = parcel.readInt();

                try
                {
                    return CodeEnum.fromCode(code);
                }
                catch (CodeEnumException e2)
                {
                    throw new RuntimeException(e2);
                }
            }
            // Field 1 is a long read through readLong and is 0L when absent; fields 2 to 4 are
            // byte arrays that stay null when absent.
            case 20:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                long time = 0L;
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            bytes1 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            bytes2 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            bytes3 = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new TimedBlob(time, bytes1, bytes2, bytes3);
            }
            // Field 1 is a typed list of TimedBlob read through TimedBlob.CREATOR, the type that
            // kind 20 builds; an absent field leaves the list null.
            case 21:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            list = ParcelReader.createTypedList(parcel, header, TimedBlob.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);

                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new TimedBlobList(list);
            }
            // A boolean on field 1 wrapped in ConsentFlag, which kind 9 also reads as its nested
            // field 8.
            case 22:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean level = false;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            level = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);

                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new ConsentFlag(level);
            }
            // The only branch that wraps its exception in IllegalArgumentException instead of
            // RuntimeException. It is still unchecked, because IllegalArgumentException extends
            // RuntimeException, but callers can tell it apart by type.
            case 23:
            {
                int code = parcel.readInt();

                try
                {
                    return TypeCode.fromCode(code);
                }
                catch (TypeCodeException e2)
                {
                    throw new IllegalArgumentException(e2);
                }
            }
            // One string on field 2 that is null when absent; every other id, including 1, is
            // skipped.
            case 24:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                String labelInfo = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            labelInfo = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);

                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new TextHolder(labelInfo);
            }
            // Reads a bare int and converts it with the static FormatValue.levelFromCode; a
            // LevelValueException is rethrown inside a RuntimeException.
            case 25:
            {
                int code = parcel.readInt();

                try
                {
                    return app.records.FormatValue.levelFromCode(code);
                }
                catch (app.records.LevelValueException e2)
                {
                    throw new RuntimeException(e2);
                }
            }
            // Fields arrive as an int on 2, a string on 3 and a string on 4. The FormatValue
            // constructor takes encoded first, then value, then name, so argument order differs
            // from field order here.
            case 26:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                String encoded = null;
                String name = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 2:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            encoded = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);

                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new app.records.FormatValue(encoded, value, name);
            }
            // An int on field 1, bytes on 2 and a string on 3, each with the usual 0 or null
            // default. Field 4 is a typed list built with the FIDO Transport.CREATOR from Google
            // Play services.
            case 27:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                byte[] bytes = null;
                String name = null;
                ArrayList transports = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);

                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new app.records.PlainValue(value, bytes, name, transports);
            }
            // A bare string, null included, is passed to RankedList.fromString, and a
            // RankedListException is rethrown inside a RuntimeException.
            case 28:
            {
                String encoded = parcel.readString();

                try
                {
                    return app.records.RankedList.fromString(encoded);
                }
                catch (app.records.RankedListException e2)
                {
                    throw new RuntimeException(e2);
                }
            }
            // Handles every kind not listed above, including negatives and values over 28. It
            // builds a Track from an int on id 1, strings on ids 2 and 4 and bytes on id 3.
            default:
            {
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                String title = null;
                byte[] bytes = null;
                String text = null;

                while (parcel.dataPosition() < end)
                {
                    int header = parcel.readInt();

                    switch ((char) header)
                    {
                        case 1:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            title = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            text = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(end, parcel);

                return new app.records.Track(value, title, bytes, text);
            }
        }
    }

    /**
     * Returns an array of length i with every element null, typed by kind with the same numbering
     * as createFromParcel; the default branch covers every unlisted kind with Track. A negative i
     * makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch (this.kind)
        {
            case 0:
                return new TextValue[i];
            case 1:
                return new TokenValue[i];
            case 2:
                return new NamedPair[i];
            case 3:
                return new FlagValue[i];
            case 4:
                return new EncodedValue[i];
            case 5:
                return new ItemList[i];
            case 6:
                return new CodeValue[i];
            case 7:
                return new MetricsSet[i];
            case 8:
                return new CompositeBundle[i];
            case 9:
                return new RecordBundle[i];
            case 10:
                return new ToggleValue[i];
            case 11:
                return new ByteArrayPair[i];
            case 12:
                return new FlaggedBytes[i];
            case 13:
                return new FiveByteArrays[i];
            case 14:
                return new ByteArraysAndStrings[i];
            case 15:
                return new TaggedRecord[i];
            case 16:
                return new StringRecord[i];
            case 17:
                return new LinkRecord[i];
            case 18:
                return new AttachmentRecord[i];
            case 19:
                return new CodeEnum[i];
            case 20:
                return new TimedBlob[i];
            case 21:
                return new TimedBlobList[i];
            case 22:
                return new ConsentFlag[i];
            case 23:
                return new TypeCode[i];
            case 24:
                return new TextHolder[i];
            case 25:
                return new app.records.LevelValue[i];
            case 26:
                return new app.records.FormatValue[i];
            case 27:
                return new app.records.PlainValue[i];
            case 28:
                return new app.records.RankedList[i];
            default:
                return new app.records.Track[i];
        }
    }
}
