package unnamed;

/**
 * The letter a label character stands for once look-alike characters are folded together
 * (AppLabelClassifier): one unit per Latin letter, SEPARATOR for spaces and punctuation between
 * words, NOT_EXHAUSTIVE for a character no set lists.
 */
public enum AlphabetUnit {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    SEPARATOR,
    NOT_EXHAUSTIVE
}
