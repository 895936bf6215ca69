// Stand-in for AndroidX TypefaceCompat's style extractor: the weight and italic flag of a font candidate.
package typeface;

public interface FontStyleSource {
    boolean isFallback(Object font);

    int getWeight(Object font);
}
