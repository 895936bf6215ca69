// Stand-in for the measurement SDK's consent types.
package s1;

public enum v0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
