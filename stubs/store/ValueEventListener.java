// Stand-in for the Firebase Realtime Database value listener: onCancelled on a failed read, onDataChange with the snapshot (main thread).
package store;

public interface ValueEventListener {
    void onCancelled(DatabaseError error);

    void onDataChange(DataSnapshot snapshot);
}
