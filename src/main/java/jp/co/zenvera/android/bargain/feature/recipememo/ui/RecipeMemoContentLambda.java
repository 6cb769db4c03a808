/*
 * Captures the memo screen's two lists and four callbacks as a one-argument function. When it is
 * invoked with a LazyListScope, it passes all six captured values plus that scope to
 * recipeMemoListContent, which emits the list content.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecipeMemoContentLambda implements Function1 {
    public final List memos;
    public final List histories;
    public final Function0 onAddClick;
    public final Function2 memoItemContent;
    public final Function0 onEmptyClick;
    public final Function2 historyItemContent;
    
    public RecipeMemoContentLambda(List memos, List histories, Function0 onAddClick, Function2 memoItemContent, Function0 onEmptyClick, Function2 historyItemContent) {
        super();
        this.memos = memos;
        this.histories = histories;
        this.onAddClick = onAddClick;
        this.memoItemContent = memoItemContent;
        this.onEmptyClick = onEmptyClick;
        this.historyItemContent = historyItemContent;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object scope) {
        // The argument is cast to LazyListScope, so any other type throws ClassCastException.
        RecipeMemoContentKt.recipeMemoListContent(memos, histories, onAddClick, memoItemContent, onEmptyClick, historyItemContent, (LazyListScope) scope);
        // Returns Unit, as Kotlin callers expect from a function with no result.
        return kotlin.Unit.INSTANCE;
    }
}
