// Stand-in for the image loader library's identity request transformer: leaves every request as it is, so it has nothing to do.
package transform;

public final class IdentityTransformer {
}
