// Stand-in for protobuf's AbstractMessageLite (DataStore's shaded copy): a message that a schema writes.
package androidx.datastore.preferences.protobuf;

public abstract class AbstractMessageLite {
}
