/*
 * Cleans media titles for lookups. parseTitle strips up to two leading tag prefixes, bracketed
 * text and quality or language tags, and takes a year from parentheses or the end. It optionally
 * cuts a season tag and its tail, and falls back to the trimmed raw title when nothing is left.
 * normalize separately folds a string to lowercase ASCII letters and digits joined by single
 * spaces.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class TitleCleaner {
    /**
     * Either a 2 to 5 character code of A-Z, 0-9 and + followed by a separator such as |, :, - or
     * en dash and whitespace ("UK | Title"), or a bracketed code with no separator ("[HD] Title").
     */
    public static final CompiledRegex TAG_PREFIX_PATTERN = new CompiledRegex(
            "^\\s*[\\[(|]?\\s*[A-Z0-9+]{2,5}\\s*[\\])|]?\\s*[|:\\-\u2013]\\s+|" +
                    "^\\s*[\\[(|]\\s*[A-Z0-9+]{2,5}\\s*[\\])|]\\s*");

    public static final CompiledRegex YEAR_IN_PARENS_PATTERN =
            new CompiledRegex("[(\\[]\\s*((?:19|20)\\d{2})\\s*[)\\]]");

    public static final CompiledRegex TRAILING_YEAR_PATTERN =
            new CompiledRegex("[\\s.\\-\u2013]+((?:19|20)\\d{2})\\s*$");

    public static final CompiledRegex BRACKETED_PATTERN =
            new CompiledRegex("\\[[^]]*]|\\([^)]*\\)");

    /**
     * The lookarounds need a non-letter, non-digit on each side, so "hd" inside a longer word is
     * left alone.
     */
    public static final CompiledRegex QUALITY_TAG_PATTERN = new CompiledRegex(
            "(?<![\\p{L}\\p{N}])" +
                    "(4k|uhd|fhd|hd|sd|hdr|hdr10|dv|1080p|720p|2160p|480p|hevc|x265|x264|h\\.?26[45]|" +
                    "multi|dual|" +
                    "t[\u00fcu]rk[\u00e7c]e\\s+(?:dublaj|altyaz[\u0131i]l[\u0131i]|altyaz[\u0131i])|" +
                    "tr\\s+dublaj|dublaj|altyaz[\u0131i]l[\u0131i]|altyaz[\u0131i]|subbed|vostfr|nl\\s+subs?|" +
                    "extended|remastered|imax|" +
                    "web-?dl|bluray|brrip)" +
                    "(?![\\p{L}\\p{N}])",
            0);

    /**
     * Removes the season tag together with everything after it.
     */
    public static final CompiledRegex SEASON_TAG_PATTERN = new CompiledRegex(
            "\\b(s\\d{1,2}|season\\s*\\d{1,2}|sezon\\s*\\d{1,2}|seizoen\\s*\\d{1,2})\\b.*$",
            0);

    public static final CompiledRegex WHITESPACE_PATTERN = new CompiledRegex("\\s+");

    public static final CompiledRegex EDGE_PUNCTUATION_PATTERN =
            new CompiledRegex("^[\\s|:\\-\u2013.]+|[\\s|:\\-\u2013.]+$");

    public static final CompiledRegex YEAR_BOUNDARY_PATTERN =
            new CompiledRegex("(?<=[\\s(\\[\\-\u2013.])[(\\[]?((?:19|20)\\d{2})(?![\\p{N}])");

    public static String normalize(String value) {
        StringBuilder foldedBuilder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Dotless ı has no NFKD decomposition, so without this fold it would vanish in the non
            // a-z step below.
            if (ch == '\u0131') {
                foldedBuilder.append('i');
            } else if (ch == '\u0130') {
                foldedBuilder.append('I');
            } else {
                foldedBuilder.append(ch);
            }
        }
        String decomposed = Normalizer.normalize(foldedBuilder.toString(), Normalizer.Form.NFKD);
        // Drop the combining marks left over by the decomposition
        String stripped = Pattern.compile("\\p{M}+").matcher(decomposed).replaceAll("");
        String normalized = stripped.toLowerCase(Locale.ROOT);
        normalized = StringNumbers.replaceLiteral(normalized, "&", " and ");
        normalized = normalized.replaceAll("[^a-z0-9]+", " ");
        // E.g. "Café & Co." becomes "cafe & co." after decomposing, stripping and lowercasing,
        // then "cafe and co".
        return StringHelpers.trim(WHITESPACE_PATTERN.replaceAll(normalized, " ")).toString();
    }

    /** A year anywhere after a separator, as MediaRepository2 finds it (group 1 is the year). */
    public static final kotlin.text.Regex yearPattern = new kotlin.text.Regex(YEAR_BOUNDARY_PATTERN.pattern.pattern());

    /** The title and year that a lookup of rawTitle searches for; a series drops its season tag. */
    public static ParsedTitle query(String rawTitle, Integer rawYear, boolean isSeries) {
        return parseTitle(rawTitle, rawYear, isSeries);
    }

    public static ParsedTitle parseTitle(
            String rawTitle, Integer rawYear, boolean stripSeason) {
        String text = rawTitle;
        // Removes up to two leading tag prefixes
        for (int i = 0; i < 2; i++) {
            CompiledRegex regexTAG_PREFIX_PATTERN = TAG_PREFIX_PATTERN;
            text = regexTAG_PREFIX_PATTERN.pattern.matcher(text).replaceFirst("");
        }
        RegexMatcherWrapper m1 = CompiledRegex.findFirst(YEAR_IN_PARENS_PATTERN, text);
        Integer parensYear = null;
        if (m1 != null) {
            String yearStr = (String) m1.groups().get(1);
            if (yearStr != null) {
                parensYear = StringNumbers.parseYear(yearStr);
            }
        }

        // Traced for "[HD] The Matrix (1999) 1080p": the prefix pass drops "[HD] ". 1999 is taken
        // from the parentheses, which become a space, and 1080p is removed next, leaving "The
        // Matrix" with year 1999.
        text = YEAR_IN_PARENS_PATTERN.replaceAll(text, " ");
        text = BRACKETED_PATTERN.replaceAll(text, " ");
        text = QUALITY_TAG_PATTERN.replaceAll(text, " ");
        String trimmedText = StringHelpers.trim(text).toString();

        // Searched after quality tags are gone, so "Dune 2021 1080p" still yields 2021 and is cut
        // to "Dune".
        RegexMatcherWrapper m2 = CompiledRegex.findFirst(TRAILING_YEAR_PATTERN, trimmedText);
        Integer trailingYear = null;
        if (m2 != null) {
            String yearStr = (String) m2.groups().get(1);
            if (yearStr != null) {
                trailingYear = StringNumbers.parseYear(yearStr);
            }
        }
        if (trailingYear != null && StringHelpers.trim(text).toString().length() > 4) {
            text = TRAILING_YEAR_PATTERN.replaceAll(StringHelpers.trim(text).toString(), "");
        }

        if (stripSeason) {
            text = SEASON_TAG_PATTERN.replaceAll(text, "");
        }

        text = StringHelpers.trim(WHITESPACE_PATTERN.replaceAll(text, " ")).toString();
        // Trims leftover separators, e.g. "Title -" becomes "Title".
        text = EDGE_PUNCTUATION_PATTERN.replaceAll(text, "");
        // E.g. "1080p (2020)" cleans to nothing, so the title falls back to the raw text while
        // 2020 is still returned as the year.
        String title = text.isEmpty() ? StringHelpers.trim(rawTitle).toString() : text;

        // An explicit year wins, then a bracketed one, then a trailing one
        Integer year;
        if (rawYear != null) {
            year = rawYear;
        } else if (parensYear != null) {
            year = parensYear;
        } else {
            year = trailingYear;
        }
        return new ParsedTitle(title, year);
    }
}
