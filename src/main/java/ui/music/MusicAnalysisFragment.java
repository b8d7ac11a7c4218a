/*
 * Fragment that shows the result of a music barcode scan. createView inflates the layout, checks
 * that each required child view exists and keeps the views it needs in a DetailsBinding.
 * showAnalysis builds the arguments for an OverviewFragment from the album data and shows it in
 * the overview frame. It then fills the track list or hides its card, and attaches a
 * BarcodeAboutFragment in the about frame. Because both methods read the binding, showAnalysis
 * must run after createView and before destroyView.
 */
package ui.music;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.MusicBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.product.musicProduct.AlbumTrack;
import com.atharok.barcodescanner.presentation.customView.ExpandableCardView;

import analysis.about.BarcodeAboutFragment;
import analysis.base.BarcodeAnalysisFragment;

import app.util.IntentFactory;

import binding.DetailsBinding;

import details.OverviewFragment;

import di.KoinProvider;
import registry.ScopeRegistry;
import scope.Scope;

import font.support.CursorUtils;
import font.support.FontUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lists.DividerDecoration;

import navigation.ScanHistoryHolder;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import screens.SavedStateHolder;

import tracks.AlbumTrackAdapter;

import ui.compat.ViewUtils;

public final class MusicAnalysisFragment extends BarcodeAnalysisFragment<MusicBarcodeAnalysis> {

    public DetailsBinding binding;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The layout is not attached to the container here, and its root is cast to
        // NestedScrollView below.
        View root = inflater.inflate(R.layout.fragment_music_analysis, container, false);
        // i always holds the ID looked up last, so the exception below names the first view that
        // is missing.
        int i = R.id.fragment_music_analysis_barcode_about_overview_frame_layout;
        FrameLayout aboutOverviewLayout = (FrameLayout) CursorUtils.findChildViewById(root, i);
        if(aboutOverviewLayout != null) {
            i = R.id.fragment_music_analysis_outer_view;
            RelativeLayout relativeLayout = (RelativeLayout) CursorUtils.findChildViewById(root, i);
            if(relativeLayout != null) {
                i = R.id.fragment_music_analysis_overview_layout;
                FrameLayout overviewLayout = (FrameLayout) CursorUtils.findChildViewById(root, i);
                if(overviewLayout != null) {
                    i = R.id.fragment_music_analysis_tracks_card_view;
                    ExpandableCardView expandableCardView = (ExpandableCardView) CursorUtils.findChildViewById(root, i);
                    if(expandableCardView != null) {
                        i = R.id.fragment_music_analysis_tracks_icon_image_view;
                        ImageView imageView = (ImageView) CursorUtils.findChildViewById(root, i);
                        // The image and title views are looked up only to check that they exist;
                        // they are not stored in the binding.
                        if(imageView != null) {
                            i = R.id.fragment_music_analysis_tracks_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) CursorUtils.findChildViewById(root, i);
                            if(recyclerView != null) {
                                i = R.id.fragment_music_analysis_tracks_title_text_view;
                                TextView textView = (TextView) CursorUtils.findChildViewById(root, i);
                                if(textView != null) {
                                    this.binding = new DetailsBinding((NestedScrollView) root, aboutOverviewLayout, relativeLayout, overviewLayout, expandableCardView, recyclerView);
                                    return (NestedScrollView) root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void destroyView() {
        this.called = true;
        // Dropping the binding releases the views, so any later use of this.binding in
        // showAnalysis would fail.
        this.binding = null;
    }

    @Override
    public final void showAnalysis(BarcodeAnalysis barcodeAnalysis) {
        String albumName;
        RecyclerView recyclerView;
        MusicBarcodeAnalysis musicAnalysis = (MusicBarcodeAnalysis) barcodeAnalysis;
        // The parent class handles the analysis first, before the music-specific layout adjustment
        // and content.
        super.showAnalysis(musicAnalysis);
        CursorUtils.adjustLayout((RelativeLayout) this.binding.outerView);
        String coverUrl = musicAnalysis.getCoverUrl();
        String album = musicAnalysis.getAlbum();
        // A missing album is replaced by a localized placeholder title, so titleKey is always set.
        if(album == null) {
            albumName = this.getString(R.string.bar_code_type_unknown_music_album_title);
        } else {
            albumName = album;
        }
        List<String> artist = musicAnalysis.getArtists();
        // With no artist list, artistName stays null and subtitle1Key is left out.
        String artistName = artist != null ? ViewUtils.joinNonBlankStrings(artist) : null;
        KoinProvider koinProvider = (KoinProvider) FontUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(KoinProvider.class), null, null);
        Context context = this.requireContext();
        String date = musicAnalysis.getDate();
        // The raw date is parsed as yyyy-MM-dd and shown again in the device's date format. If
        // parsing throws or returns null, the original string is kept unchanged.
        if(date != null) {
            Scope rootScope = ((ScopeRegistry) koinProvider.koin().scopeRegistry).rootScope;
            KClass formatClass = Reflection.getOrCreateKotlinClass(SimpleDateFormat.class);
            DateFormat dateFormat = (DateFormat) rootScope.get(formatClass, IntentFactory.parametersOf("yyyy-MM-dd"), null);
            try {
                Date parsedDate = dateFormat.parse(date);
                if(parsedDate != null) {
                    date = android.text.format.DateFormat.getDateFormat(context).format(parsedDate);
                }
            } catch (Exception unused) {
            }
        }
        Number albumTrackNumber = musicAnalysis.getTrackCount();
        // The count is shown as a whole number, so 12.0 fills the format string as "12"; with no
        // count, subtitle3Key is left out.
        String tracksNumber = albumTrackNumber != null ? this.getFormattedString(R.string.music_product_tracks_number, String.valueOf(albumTrackNumber.intValue())) : null;
        // The overview receives a title, an optional image URL and up to three optional subtitles;
        // a key is only present when its value is not null.
        SavedStateHolder detailsFragment = new OverviewFragment();
        Bundle bundle = (Bundle) FontUtils.getKoin(detailsFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
        bundle.putString("titleKey", albumName);
        if(coverUrl != null) {
            bundle.putString("imageUrlKey", coverUrl);
        }
        if(artistName != null) {
            bundle.putString("subtitle1Key", artistName);
        }
        if(date != null) {
            bundle.putString("subtitle2Key", date);
        }
        if(tracksNumber != null) {
            bundle.putString("subtitle3Key", tracksNumber);
        }
        detailsFragment.setArguments(bundle);
        // The overview fragment goes into the frame found through the binding, by its view ID.
        this.showFragment(((FrameLayout) this.binding.overviewLayout).getId(), detailsFragment);
        List<AlbumTrack> tracks = musicAnalysis.getAlbumTracks();
        List<String> artist2 = musicAnalysis.getArtists();
        // The artists are joined a second time so that the track adapter can show them next to
        // each track.
        String tracksArtist = artist2 != null ? ViewUtils.joinNonBlankStrings(artist2) : null;
        // A null or empty track list leaves recyclerView null, and that value decides the card's
        // visibility below.
        if(tracks == null || tracks.isEmpty()) {
            recyclerView = null;
        } else {
            this.requireHostContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            recyclerView = (RecyclerView) this.binding.tracksRecyclerView;
            recyclerView.setAdapter(new AlbumTrackAdapter(tracks, tracksArtist));
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.i(new DividerDecoration(this.requireHostContext(), linearLayoutManager.p));
        }
        // The tracks card is GONE when there are no tracks and VISIBLE otherwise.
        if(recyclerView == null) {
            ((ExpandableCardView) this.binding.tracksCardView).setVisibility(View.GONE);
        } else {
            ((ExpandableCardView) this.binding.tracksCardView).setVisibility(View.VISIBLE);
        }
        // The about section receives the fragment's analysisData and is placed in its own frame.
        ScanHistoryHolder.attachFragment(this, ((FrameLayout) this.binding.aboutOverviewLayout).getId(), Reflection.getOrCreateKotlinClass(BarcodeAboutFragment.class), this.analysisData);
    }
}
