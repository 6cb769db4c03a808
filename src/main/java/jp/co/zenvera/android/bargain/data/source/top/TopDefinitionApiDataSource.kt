/*
 * Declares one suspending call that yields a TopDefinitionEntity.
 */
package jp.co.zenvera.android.bargain.data.source.top

import jp.co.zenvera.android.bargain.data.entity.backyard.topdefinition.TopDefinitionEntity

interface TopDefinitionApiDataSource {
    suspend fun fetchDefinition(): TopDefinitionEntity
}
