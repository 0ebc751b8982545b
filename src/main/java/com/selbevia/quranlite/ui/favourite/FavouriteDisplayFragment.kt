/*
 * Shows one entry chosen by the surah and rrah navigation arguments, which arrive as strings and
 * are parsed to ints. When the view is created, the fragment hides the activity's bottom
 * navigation and loads the entry through FavouritePresenter. It then fills the two text views. Its
 * buttons remove the favourite or copy either text, and each one launches its own coroutine on the
 * presenter's viewModelScope. The bottom navigation is hidden again in onResume and shown in
 * onPause, so it comes back whenever the user leaves this screen.
 */
package com.selbevia.quranlite.ui.favourite

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.selbevia.quranlite.R
import app.favourite.presenter.FavouriteDisplayFragmentArgs
import app.favourite.ui.BaseLayoutFragment
import com.selbevia.quranlite.utils.ZpTextView
import kotlinx.coroutines.launch

class FavouriteDisplayFragment : BaseLayoutFragment() {

    /**
     * Both arguments are strings, so every Integer.parseInt call on them throws
     * NumberFormatException unless they hold plain integers.
     */
    private val args by navArgs<FavouriteDisplayFragmentArgs>()
    private val presenter by viewModels<FavouritePresenter>()

    override fun getLayoutId(): Int = R.layout.fragment_favourite_display

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<LinearLayout>(R.id.lnBackFav).setOnClickListener {
                findNavController().popBackStack()
        }
        // The safe calls make this a no-op when the fragment has no activity or the activity has
        // no view with that id.
        activity?.findViewById<BottomNavigationView>(R.id.btnNavHome)?.visibility = View.GONE


        val quranTypeFace = ResourcesCompat.getFont(view.context, R.font.arbicfont)
        view.findViewById<TextView>(R.id.tvShowFavQuran).typeface = quranTypeFace


        val surah = Integer.parseInt(args.surah)
        val rrah = Integer.parseInt(args.rrah)
        // viewModelScope runs on the main dispatcher, so the view updates below happen on the UI
        // thread after the lookup resumes.
        presenter.viewModelScope.launch {
            val quranVo = presenter.getFavouriteBySurah(surah, rrah)

            // The first six characters are dropped, so "abcdefText" shows as "Text". Text shorter
            // than six characters throws StringIndexOutOfBoundsException.
            view.findViewById<ZpTextView>(R.id.tvShowFavMyanmar).text = quranVo.myanmar.substring(6)
            view.findViewById<TextView>(R.id.tvShowFavQuran).text = quranVo.arbic
            // The first argument adds 12 extra pixels between lines, and the multiplier of 1 keeps
            // the normal height.
            view.findViewById<TextView>(R.id.tvShowFavQuran).setLineSpacing(12F,1f)
            view.findViewById<ZpTextView>(R.id.tvShowFavMyanmar).setLineSpacing(20F,1f)
        }

     // The snackbar and the hidden icon appear right away, without waiting for the removal to
     // finish.
     view.findViewById<ImageView>(R.id.imvFavourite).setOnClickListener {
         Snackbar.make(view , "remove favourite" ,Snackbar.LENGTH_LONG).show()
         val favSurah = Integer.parseInt(args.surah)
         val favRrah = Integer.parseInt(args.rrah)
         presenter.viewModelScope.launch {
             presenter.unFavouriteBySurah(favSurah, favRrah)
         }
         // INVISIBLE keeps the icon's layout space, so the views around it don't shift.
         view.findViewById<ImageView>(R.id.imvFavourite).visibility = View.INVISIBLE
     }

        view.findViewById<LinearLayout>(R.id.btnCopyArbic153).setOnClickListener {
            val copySurah = Integer.parseInt(args.surah)
            val copyRrah = Integer.parseInt(args.rrah)
            val context = view.context
            // The snackbar comes after copyArbic returns, because both run in order inside one
            // coroutine.
            presenter.viewModelScope.launch {
                presenter.copyArbic(copySurah, copyRrah, context)
                Snackbar.make(view,"finish copy arbic",Snackbar.LENGTH_LONG).show()
            }
        }


        view.findViewById<LinearLayout>(R.id.btnCopyMyanmar153).setOnClickListener {
            val copySurah = Integer.parseInt(args.surah)
            val copyRrah = Integer.parseInt(args.rrah)
            val context = view.context
            presenter.viewModelScope.launch {
                presenter.copyMyanmar(copySurah, copyRrah, context)
                Snackbar.make(view,"finish copy myanmar",Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<BottomNavigationView>(R.id.btnNavHome)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<BottomNavigationView>(R.id.btnNavHome)?.visibility = View.VISIBLE
    }

}
