// Stand-in for the image loader library's request transformer holder: the identity transformer.
package imageloader;

import transform.IdentityTransformer;

public final class RequestTransformers {
    public static final IdentityTransformer IDENTITY = new IdentityTransformer();

    private RequestTransformers() {}
}
