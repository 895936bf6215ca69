// Stand-in for the websocket client's event handler: the connection k it reports to.
package C1;

public class b_2 {
    public Object k;
}
