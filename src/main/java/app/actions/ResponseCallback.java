/*
 * Receives the result of a Retrofit call and pushes it into the owning screen's list. For both
 * kinds, anything other than HTTP 200 with a body, and any transport failure, is an error: kind 0
 * then shows its title placeholder and stops loading, and the other kind delegates to
 * MainActivity.updateLoadingState. On success, items are filtered to status 1 and appended to the
 * screen's list, the empty-state title is toggled, the adapter is notified, and loading is turned
 * off. The owner must be the screen type that matches the kind, since it is cast unchecked.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import cute.sweet.wallpapers.responses.AppItem;
import cute.sweet.wallpapers.responses.DpItem;
import cute.sweet.wallpapers.screens.DeveloperApps;
import cute.sweet.wallpapers.screens.DpDetailsScreen;
import cute.sweet.wallpapers.screens.MainActivity;

import app.databinding.RefreshListBinding;
import app.databinding.ToolbarBannerBindingImpl;

import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.BaseActivity;

/**
 * Kind 0 fills the list of {@link DeveloperApps}, any other kind the list of {@link MainActivity}.
 */
public final class ResponseCallback implements Callback {

    /**
     * Selects the screen type and the handling: 0, or anything else.
     */
    public final int kind;
    public final BaseActivity owner;

    public ResponseCallback(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0 : {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any non-200 code, including other 2xx codes such as 204, is treated as an error,
                // as is a 200 with a null body.
                if (response.code() != 200 || response.body() == null) {
                    DeveloperApps screen = (DeveloperApps) owner;
                    // Writes the title-visible field and its dirty bit on the generated binding
                    // directly, under the binding's lock, then notifies observers and requests a
                    // rebind so the title shows.
                    ToolbarBannerBindingImpl binding = (ToolbarBannerBindingImpl) screen.getBinding();
                    binding.mTitleVisible = Boolean.TRUE;
                    synchronized (binding) {
                        binding.mDirtyFlags |= 2L;
                    }
                    binding.notifyChange();
                    binding.requestRebind();
                    screen.getBinding().setLoading(Boolean.FALSE);
                    return;
                }
                DeveloperApps screen = (DeveloperApps) owner;
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                // The body is assumed to be an ArrayList of AppItem; any other type fails with
                // ClassCastException.
                Iterable fetched = (ArrayList) body;
                ArrayList kept = new ArrayList<>();
                for (Object element : fetched) {
                    AppItem item = (AppItem) element;
                    // only active apps other than this one
                    if (item.getStatus() == 1 && !Intrinsics.areEqual(item.getPackageName(), screen.getPackageName())) {
                        kept.add(element);
                    }
                }
                ArrayList appItems = screen.items;
                // Items are appended, not replaced, so a repeated call adds to what is already
                // listed, and an empty filter result leaves the list unchanged.
                appItems.addAll(kept);
                // The title shows only if the list is still empty after the append, e.g. when
                // every fetched app was filtered out and none were listed before.
                screen.getBinding().setTitleVisible(appItems.size() == 0);
                RecyclerView.Adapter adapter = screen.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter must already be set; otherwise an uninitialized-property exception
                // is thrown before loading is turned off.
                adapter.notifyDataSetChanged();
                screen.getBinding().setLoading(Boolean.FALSE);
                return;
            }
            default : {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.code() != 200 || response.body() == null) {
                    MainActivity.updateLoadingState((MainActivity) owner);
                    return;
                }
                MainActivity activity = (MainActivity) owner;
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                Iterable fetched = (ArrayList) body;
                ArrayList kept = new ArrayList<>();
                for (Object element : fetched) {
                    // Only items with status 1 are kept; the order of the response is lost by the
                    // shuffle below.
                    if (((DpItem) element).getStatus() == 1) {
                        kept.add(element);
                    }
                }
                // The kept items are copied into a new list and shuffled, so each successful load
                // presents them in a random order.
                ArrayList shuffled = new ArrayList<>(kept);
                Collections.shuffle(shuffled);
                ArrayList items = activity.items;
                items.addAll(shuffled);
                // The static list shared with DpDetailsScreen is cleared and refilled, so it holds
                // only this response, in the same shuffled order as the items just appended.
                ArrayList detailItems = DpDetailsScreen.items;
                detailItems.clear();
                detailItems.addAll(shuffled);
                RefreshListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty-state title is tied to the activity's whole list, not just this
                // response.
                binding.setTitleVisible(items.size() == 0);
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                RefreshListBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loading is turned off only after the adapter has been notified.
                binding1.setLoading(Boolean.FALSE);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Network and conversion failures take the same error path as a bad response for each
        // kind.
        switch (kind) {
            case 0 : {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                DeveloperApps screen = (DeveloperApps) owner;
                ToolbarBannerBindingImpl binding = (ToolbarBannerBindingImpl) screen.getBinding();
                binding.mTitleVisible = Boolean.TRUE;
                synchronized (binding) {
                    binding.mDirtyFlags |= 2L;
                }
                binding.notifyChange();
                binding.requestRebind();
                screen.getBinding().setLoading(Boolean.FALSE);
                return;
            }
            default :
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MainActivity.updateLoadingState((MainActivity) owner);
        }
    }


}
