// Stand-in for the image loader library's load source: where a shown bitmap came from.
package imageloader;

public enum LoadSource {
    MEMORY,
    NETWORK
}
