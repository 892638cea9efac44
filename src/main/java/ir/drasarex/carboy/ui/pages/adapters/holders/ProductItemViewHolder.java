/*
 * Binds one product to a list row: it shows the offer text, the name and two prices, each
 * formatted, cut at the decimal point and followed by the currency string. The discount badge
 * follows the product's offer flag, while the strike-through and the discounted-price row follow a
 * price comparison. The view fields are filled by ButterKnife's binding class, and the AutoFactory
 * annotation makes a factory that implements RecyclerViewHolderFactory.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.PriceFormatter;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class ProductItemViewHolder extends AbstractViewHolder<Product> {

    /**
     * These fields are package-private so that the binding class in this package can assign them.
     */
    @BindView(R.id.product_list_item_discount_description)
    MyTv discountDescription;

    @BindView(R.id.product_list_item_price)
    MyTv price;

    @BindView(R.id.product_list_item_price_with_discount)
    MyTv priceWithDiscount;

    @BindView(R.id.product_list_item_product_name)
    MyTv name;

    @BindView(R.id.product_list_item_product_image)
    ImageView image;

    @BindView(R.id.product_list_item_discount_sign_container)
    LinearLayout discountSignContainer;

    ProductItemViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Product> listener,
                          AbstractRecyclerViewAdapter<Product> adapter) {
        // Inflates with attachToRoot false, so the parent supplies only layout parameters and
        // attaching the row is left to the caller.
        super(context, (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false),
                listener, adapter);
    }


    @Override
    public void bind(Product product, int position) {
        setItem(product);

        discountDescription.setText(product.getOfferText());

        String formattedPrice = PriceFormatter.getDecimalFormattedString(product.getPrice() + "");

        // Keeps only the text before the first '.', so a formatted "1,250.00" becomes "1,250". If
        // the result has no dot, indexOf returns -1 and substring throws.
        formattedPrice = formattedPrice.substring(0, formattedPrice.indexOf("."));

        price.setText(formattedPrice + " " + getContext().getString(R.string.toman) );

        formattedPrice = PriceFormatter.getDecimalFormattedString(product.getPriceWithDiscount() + "");

        formattedPrice = formattedPrice.substring(0, formattedPrice.indexOf("."));

        priceWithDiscount.setText(formattedPrice + " " + getContext().getString(R.string.toman) );

        name.setText(product.getName());

        if (!product.isOffer()) {
            discountSignContainer.setVisibility(View.GONE);
        } else {
            discountSignContainer.setVisibility(View.VISIBLE);
        }

        // Strikes through the base price only for a real, non-zero discount: price 50000 with
        // 45000 discounted strikes it and shows both prices, while 0 or 50000 clears the flag and
        // hides the discounted row. Both branches set this state because the holder can be bound
        // again with another product.
        if (product.getPrice() > product.getPriceWithDiscount() && product.getPriceWithDiscount() != 0) {
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceWithDiscount.setVisibility(View.VISIBLE);
        } else {
            price.setPaintFlags(price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            priceWithDiscount.setVisibility(View.GONE);
        }

    }
}
