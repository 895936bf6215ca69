package v3;

import A3.d_2;

public class b_2 extends u3.b_2 {
    @Override
    public final d_2 b() {
        Integer sdk = a_2.a;
        // Only a non-null value below 34 yields A3.b_2; null, 34 or above yields B3.a_2.
        return (sdk != null && sdk < 34) ? new A3.b_2() : new B3.a_2();
    }
}
