/*
 * Contract for one service option: its identity, display text, price figures and optional product,
 * which RealServiceGroup reads to validate selections and total prices.
 */
package ir.drasarex.carboy.models.service;

import ir.drasarex.carboy.models.product.Product;

public interface Service{

	void setProduct(Product product);

	boolean isSubService();

	long getId();

	int getTaxPrice();

	int getServiceDiscountValue();

	int getServicePriceWithDiscount();

	boolean hasProduct();

	Product getProduct();

	boolean isSelected();

	double getTotalPrice();

	double getPrice();

	String getName();

	String getDescription();

	String getImage();

	int getPriority();


}
