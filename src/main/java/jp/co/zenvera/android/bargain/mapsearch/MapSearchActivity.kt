/*
 * Hosts the map search screen. createIntent stores an optional keyword under the "keyword" extra.
 * onCreate reads that extra back and passes it to MapSearchFragment.newInstance, then places the
 * fragment in fragment_container. The fragment is added only when the activity is first created.
 */
package jp.co.zenvera.android.bargain.mapsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate

/**
 * 地図で探すActivity
 */
@AndroidEntryPoint
class MapSearchActivity : Hilt_MapSearchActivity() {

    companion object {
        /**
         * A null keyword is stored as well, and getStringExtra then returns null, so the fragment
         * receives null.
         */
        fun createIntent(context: Context, keyword: String?): Intent {
            val intent = Intent(context, MapSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.logOnCreate()

        // This must run before the transaction, because it creates the fragment_container view
        // that the fragment is placed into.
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_map_search
        )

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would replace it and discard its state.
        if (savedInstanceState == null) {
            val fragment = MapSearchFragment.newInstance(
                intent.getStringExtra("keyword")
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
