/*
 * Asks the classifier for a suggested selection around the range and returns it. On API 31 and up
 * with a classification attached, the built state is stored under the helper's mutex. Otherwise
 * the helper classifies the suggested range itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

suspend fun textSelectionSuggestCoroutine(
	range: TextRange,
	helper: TextClassificationHelper,
	sequence: CharSequence,
	classifier: TextClassifier
): TextRange {
	val builder = TextSelection.Request.Builder(sequence, range.start, range.end)
		.setDefaultLocales(helper.defaultLocales())

	if (Build.VERSION.SDK_INT >= 31) {
		// Only API 31 and up can request the classification in the same call.
		builder.setIncludeTextClassification(true)
	}

	val suggested = classifier.suggestSelection(builder.build())

	val suggestedRange = TextRange(suggested.selectionStartIndex, suggested.selectionEndIndex)
	if (Build.VERSION.SDK_INT < 31 || suggested.textClassification == null) {
		helper.classify(sequence, suggestedRange, classifier)
		return suggestedRange
	}
	// Use TextClassification when available
	val state = helper.buildClassification(sequence, suggestedRange, suggested.textClassification!!)
	helper.mutex.withLock {
		helper.classification.value = state
	}
	return suggestedRange
}
