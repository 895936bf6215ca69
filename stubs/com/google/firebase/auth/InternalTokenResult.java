// Stand-in for Firebase Auth's internal token result.
package com.google.firebase.auth;

public class InternalTokenResult {
}
